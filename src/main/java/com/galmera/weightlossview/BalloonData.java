/*
 * Immutable value holder that WeightLossView reads for drawing and passes back to its click
 * listener; the constructor stores every value unchecked.
 */
package com.galmera.weightlossview;

/**
 * One balloon of a WeightLossView. x is the time progress and y the height, both from 0 to 1;
 * progress (0 to 1) is how much of the balloon is filled.
 */
public class BalloonData {

    private final String name;
    private final String balloonText;
    private final boolean currentUser;
    private final float progress;
    private final float x;
    private final float y;

    /**
     * WeightLossView clamps progress to 0..1 when drawing but uses x and y as given, so values
     * outside 0..1 place a balloon past the edges of its area.
     */
    public BalloonData(String name, String balloonText, boolean currentUser, float progress, float x, float y) {
        this.name = name;
        this.balloonText = balloonText;
        this.currentUser = currentUser;
        this.progress = progress;
        this.x = x;
        this.y = y;
    }

    public String getName() {
        return name;
    }

    public String getBalloonText() {
        return balloonText;
    }

    public boolean isCurrentUser() {
        return currentUser;
    }

    public float getProgress() {
        return progress;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
