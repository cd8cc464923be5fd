/*
 * Plain holder for a result code, a message, a De_LoadDataEn payload and several flags and
 * numbers. It has no logic, only constructors and accessors, and any field a constructor is not
 * given keeps its Java default.
 */
package com.kj.voice.de_net.entity;

/**
 * 初始化配置get实体类
 */
public class ConfigResultEn {
    //登录
    private boolean login;
    //是否关闭显示
    private boolean isclose;

    private int code;
    private String message;
    private De_LoadDataEn data;

    private int lenght;

    private char key;

    private long codekey;



    public ConfigResultEn(){

    }

    public ConfigResultEn(int code, String message, De_LoadDataEn data,boolean isclose,int lenght) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.isclose = isclose;
        this.lenght = lenght;
    }

    /**
     * Sets all eight fields; the argument order differs from the five-argument form, with the two
     * booleans first and lenght after data.
     */
    public ConfigResultEn(boolean login, boolean isclose, int code, String message, De_LoadDataEn data,int lenght,char key,long codekey) {
        this.login = login;
        this.isclose = isclose;
        this.code = code;
        this.message = message;
        this.data = data;
        this.lenght = lenght;
        this.key = key;
        this.codekey = codekey;
    }


    public boolean isIsclose() {
        return isclose;
    }

    public void setIsclose(boolean isclose) {
        this.isclose = isclose;
    }

    public int getLenght() {
        return lenght;
    }

    public void setLenght(int lenght) {
        this.lenght = lenght;
    }

    public char getKey() {
        return key;
    }

    public void setKey(char key) {
        this.key = key;
    }

    public long getCodekey() {
        return codekey;
    }

    public void setCodekey(long codekey) {
        this.codekey = codekey;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public De_LoadDataEn getData() {
        return data;
    }

    public void setData(De_LoadDataEn data) {
        this.data = data;
    }

}
