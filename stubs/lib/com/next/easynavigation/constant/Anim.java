// Small stand-in for the bottom navigation bar library: animations for a newly selected tab icon.
package com.next.easynavigation.constant;

public enum Anim {
    /** Short scale-up of the selected icon. */
    ZoomIn
}
