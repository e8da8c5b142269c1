package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

/** Stand-in for the ImageSlider library's slide: a drawable. */
public class SlideModel {
    private final int image;

    /** The title and the slide's own scale type are taken and not shown: the app gives "" and null. */
    public SlideModel(int image, String title, ScaleTypes scaleType) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
