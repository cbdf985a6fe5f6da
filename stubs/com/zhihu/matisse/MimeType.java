/*
 * Stand-in for Matisse's MimeType (see Matisse.java): the kind of media the picker offers.
 */
package com.zhihu.matisse;

public enum MimeType {
    IMAGE("image/*");

    final String type;

    MimeType(String type) {
        this.type = type;
    }

    /**
     * Real Matisse returns a set of image types.
     */
    public static MimeType ofImage() {
        return IMAGE;
    }
}
