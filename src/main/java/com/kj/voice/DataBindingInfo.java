/*
 * Empty marker class with no fields or methods.
 */
package com.kj.voice;

public class DataBindingInfo {
}
