/*
 * Holds a goal configuration's code, name, flags, weight, tag, level and timestamp, which are set
 * once through the nested Builder and then only read through getters. Callers chain Builder
 * setters and then call build, which copies every builder field into a new GoalConfig. Later
 * changes to the builder do not reach configs that were already built.
 */
package com.galmera.stroll.android.challenge.weightloss.ongoing.model;

public class GoalConfig {
    private String code;
    private String name;
    private boolean required;
    private String subtitle;
    private float weight;;
    private String tag;
    private boolean enabled;
    private int level;
    private long timestamp;

    /**
     * Private, so instances come only from Builder.build. It copies the builder's values field by
     * field, so reusing a builder for another build yields a separate object.
     */
    private GoalConfig(Builder builder) {
        code = builder.code;
        name = builder.name;
        required = builder.required;
        subtitle = builder.subtitle;
        weight = builder.weight;
        tag = builder.tag;
        enabled = builder.enabled;
        level = builder.level;
        timestamp = builder.timestamp;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCode() {
        return code;
    }

    public float getWeight() {
        return weight;
    }

    public String getTag() {
        return tag;
    }

    public int getLevel() {
        return level;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Fields that are never set keep Java defaults: strings are null, flags are false, and weight,
     * level and timestamp are 0. So build works even if no setter was called.
     */
    public static class Builder {
        private String code;
        private String name;
        private boolean required;
        private String subtitle;
        private float weight;;
        private String tag;
        private boolean enabled;
        private int level;
        private long timestamp;

        /**
         * Can be called more than once; each call returns a new GoalConfig holding the builder's
         * current values.
         */
        public GoalConfig build() {
            return new GoalConfig(this);
        }

        /**
         * Each setter stores its value and returns the same builder for chaining; setting a field
         * twice keeps the last value.
         */
        public GoalConfig.Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setRequired(boolean required) {
            this.required = required;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setWeight(float weight) {
            this.weight = weight;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }
    }
}
