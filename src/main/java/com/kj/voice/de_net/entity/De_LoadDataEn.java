/*
 * Data payload holding resource and protocol addresses, two int state codes, a file key, three
 * id/sign/key credential groups and a unique id. It is only fields and accessors, with no checks
 * or derived values.
 */
package com.kj.voice.de_net.entity;

public class De_LoadDataEn {

    private String backFace;

    private String face;

    //资源地址
    private String staticUrl = "";

    private String protocolUrl;

    /**
     * backState and forceState are plain int codes with no range checks; if never set they read 0.
     */
    private int backState;

    private int forceState;

    private String fileKey;

    /**
     * imId, imSign and imKey form one group of account id, signature and key, and the pay fields
     * below repeat that layout.
     */
    private String imId;//IM服务器接口账号

    private String imSign;//IM服务器接口账号签名

    private String imKey;//IM服务器接口密钥

    private String payId;//支付平台账号

    private String paySign;//支付平台账号签名

    private String payKey;//支付平台密钥

    /**
     * weId, weSign and weKey repeat the same id, signature and key layout as the IM and payment
     * groups above.
     */
    private String weId;

    private String weSign;

    private String weKey;

    /**
     * A primitive long, so it reads 0 until set rather than null.
     */
    private long uniqueId;

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImSign() {
        return imSign;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public String getImKey() {
        return imKey;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getWeId() {
        return weId;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setWeSign(String weSign) {
        this.weSign = weSign;
    }

    public String getWeKey() {
        return weKey;
    }

    public void setWeKey(String weKey) {
        this.weKey = weKey;
    }


}
