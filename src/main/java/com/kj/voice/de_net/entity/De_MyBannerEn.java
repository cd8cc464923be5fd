/*
 * Describes one banner: an image address, a browser and an application jump target, a display
 * duration, start and end times, a double named prive and an info text. Values arrive through one
 * of two constructors or the setters, and toString gives a short summary of part of the state.
 */
package com.kj.voice.de_net.entity;

public class De_MyBannerEn {
    //资源地址
    private String imageUrl;
    //给h5内置browser跳转
    private String jumpBrowserUrl;
    //给h5外置application跳转
    private String jumpApkUrl;

    /*展现时长
     */
    private long duration;


    /**
     * 开始时间
     */

    private long startTime;


    /**
     * Set only by the eight-argument constructor or setEndTime; otherwise it stays 0.
     */
    private long endTime;


    /**
     * A double with no rounding or range check; the five- and eight-argument constructors both set
     * it.
     */
    private double prive;


    private String info;

    public De_MyBannerEn() {

    }

    /**
     * Fills every field, so this is the form to use when an end time, an application jump or info
     * text is needed.
     */
    public De_MyBannerEn(String imageUrl, String jumpBrowserUrl, String jumpApkUrl,
                         long duration, long startTime, long endTime,double prive,String info) {
        this.imageUrl = imageUrl;
        this.jumpBrowserUrl = jumpBrowserUrl;
        this.jumpApkUrl = jumpApkUrl;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.prive = prive;
        this.info = info;
    }

    /**
     * Leaves jumpApkUrl and info null and endTime 0, so code reading a banner built this way must
     * handle a missing application jump and a zero end time.
     */
    public De_MyBannerEn(String imageUrl, String jumpBrowserUrl, long duration,long startTime,double prive) {
        this.imageUrl = imageUrl;
        this.jumpBrowserUrl = jumpBrowserUrl;
        this.duration = duration;
        this.startTime =startTime;
        this.prive = prive;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getPrive() {
        return prive;
    }

    public void setPrive(double prive) {
        this.prive = prive;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpBrowserUrl() {
        return jumpBrowserUrl;
    }

    public void setJumpBrowserUrl(String jumpBrowserUrl) {
        this.jumpBrowserUrl = jumpBrowserUrl;
    }

    public String getJumpApkUrl() {
        return jumpApkUrl;
    }

    public void setJumpApkUrl(String jumpApkUrl) {
        this.jumpApkUrl = jumpApkUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Prints only imageUrl, the two jump URLs and duration; startTime, endTime, prive and info do
     * not appear, so two banners differing only in timing or prive print identically.
     */
    @Override
    public String toString() {
        return "De_MyBannerEn{" +
                "imageUrl='" + imageUrl + '\'' +
                ", jumpBrowserUrl='" + jumpBrowserUrl + '\'' +
                ", jumpApkUrl='" + jumpApkUrl + '\'' +
                ", duration=" + duration +
                '}';
    }
}
