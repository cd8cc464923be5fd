/*
 * Holds integer ids for data-binding variables: 0 stands for all variables and 1 to 9 each name
 * one handler variable used by the layout bindings.
 */
package com.kj.voice;

public class BR {
    public static final int _all = 0;

    public static final int feedbackHandler = 8;

    public static final int fillHandler = 2;

    public static final int itemInfoHandler = 4;

    public static final int loginHandler = 9;

    public static final int personCenterHandler = 3;

    public static final int singHandler = 5;

    public static final int testHandler = 6;

    public static final int testResultHandler = 1;

    public static final int webHandler = 7;
}
