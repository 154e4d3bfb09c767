package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

import org.threeten.bp.LocalDateTime;

/**
 * Holds one participant's standing. weight is the reference weight, percent the weight change,
 * target the target weight (0 for teams), and rank comes from the source. There are no setters.
 */
public class Milestone<T> {
    private T value;
    private LocalDateTime date;
    private float weight;
    private float percent;
    private float target;
    private int rank;

    public Milestone(T value, LocalDateTime date, float weight, float percent, float target, int rank) {
        this.value = value;
        this.date = date;
        this.weight = weight;
        this.percent = percent;
        this.target = target;
        this.rank = rank;
    }

    public T getValue() {
        return value;
    }

    public int getRank() {
        return rank;
    }

    /**
     * The rank, as the challenge lists call it.
     */
    public int getPosition() {
        return rank;
    }

    public float getWeight() {
        return weight;
    }

    /**
     * The weight the participant started from: the reference weight.
     */
    public float getStartValue() {
        return weight;
    }

    /**
     * The participant's weight now: the reference weight plus the weight change so far.
     */
    public float getCurrentValue() {
        return weight + percent;
    }

    public float getTarget() {
        return target;
    }

    public float getPercent() {
        return percent;
    }

    public LocalDateTime getDate() {
        return date;
    }
}
