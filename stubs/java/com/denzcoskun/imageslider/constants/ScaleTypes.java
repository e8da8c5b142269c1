package com.denzcoskun.imageslider.constants;

import android.widget.ImageView;

/** Stand-in for the ImageSlider library's scale types: the one that the app uses. */
public enum ScaleTypes {
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP);

    private final ImageView.ScaleType scaleType;

    ScaleTypes(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }
}
