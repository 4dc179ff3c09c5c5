/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * A video event's clip details; the collector drops them, so the builder keeps only name and type.
 */
package com.oracle.cx.mobilesdk;

public final class ORAVideoMeta {
    private final String clipName;
    private final String clipType;

    private ORAVideoMeta(String clipName, String clipType) {
        this.clipName = clipName;
        this.clipType = clipType;
    }

    public static final class ORAVideoMetaBuilder {
        private final String clipName;
        private final String clipType;

        public ORAVideoMetaBuilder(String clipName, String clipType) {
            this.clipName = clipName;
            this.clipType = clipType;
        }

        public ORAVideoMetaBuilder clipDurationInSeconds(String value) { return this; }
        public ORAVideoMetaBuilder clipDurationInMinutes(String value) { return this; }
        public ORAVideoMetaBuilder clipSource(String value) { return this; }
        public ORAVideoMetaBuilder clipDurationBasedOnBins(String value) { return this; }
        public ORAVideoMetaBuilder clipExtension(String value) { return this; }
        public ORAVideoMetaBuilder clipProvider(String value) { return this; }
        public ORAVideoMetaBuilder clipScreenMode(String value) { return this; }
        public ORAVideoMetaBuilder clipResolution(String value) { return this; }
        public ORAVideoMetaBuilder playerResolution(String value) { return this; }
        public ORAVideoMetaBuilder clipVolume(String value) { return this; }
        public ORAVideoMetaBuilder clipCurrentDurationInMinutes(String value) { return this; }
        public ORAVideoMetaBuilder clipCurrentDurationInSeconds(String value) { return this; }
        public ORAVideoMetaBuilder clipPercentage(String value) { return this; }

        public ORAVideoMeta build() {
            return new ORAVideoMeta(clipName, clipType);
        }
    }
}
