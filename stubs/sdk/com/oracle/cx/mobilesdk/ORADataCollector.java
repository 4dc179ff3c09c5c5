/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * The event collector behind the web-view bridge: every event is dropped.
 */
package com.oracle.cx.mobilesdk;

public class ORADataCollector {

    /**
     * Returns the one shared stub collector, which reports the SDK as disabled and whose send
     * calls do nothing.
     */
    public ORABaseDataCollector getBaseDataCollector() {
        return ORABaseDataCollector.getInstance();
    }

    /**
     * Every trigger method here has an empty body and ignores its arguments, so events are
     * dropped, whereas the SDK records them for sending.
     */
    public void triggerVideoLoadMetaEvent(ORAEventMeta eventMeta, ORAVideoMeta videoMeta) {
    }

    public void triggerVideoCompletionEvent(ORAEventMeta eventMeta, ORAVideoMeta videoMeta) {
    }

    public void triggerVideoVolumeChangeEvent(ORAEventMeta eventMeta, ORAVideoMeta videoMeta) {
    }

    public void triggerVideoPauseEvent(ORAEventMeta eventMeta, ORAVideoMeta videoMeta) {
    }

    public void triggerVideoResumeEvent(ORAEventMeta eventMeta, ORAVideoMeta videoMeta) {
    }

    public void triggerVideoSeekEvent(ORAEventMeta eventMeta, ORAVideoMeta videoMeta) {
    }

    public void triggerVideoLoadEvent(ORAEventMeta eventMeta, ORAVideoMeta videoMeta) {
    }

    public void triggerVideoErrorEvent(ORAEventMeta eventMeta, ORAVideoMeta videoMeta) {
    }

    public void triggerVideoPlayEvent(ORAEventMeta eventMeta, ORAVideoMeta videoMeta) {
    }

    public void triggerVideoBeaconEvent(ORAEventMeta eventMeta, ORAVideoMeta videoMeta) {
    }

    public void triggerVideoQuartileEvent(ORAEventMeta eventMeta, ORAVideoMeta videoMeta) {
    }

    public void triggerProductEvent(ORAEventMeta eventMeta, String contentGroup, ORAProductMeta productMeta) {
    }

    public void triggerButtonClickEvent(ORAEventMeta eventMeta) {
    }

    public void triggerDragAndDropEvent(ORAEventMeta eventMeta) {
    }

    public void triggerCartTransactionEvent(ORAEventMeta eventMeta, String contentGroup,
                                            ORAProductMeta productMeta, String invoiceNumber) {
    }

    public void triggerSearchEvent(ORAEventMeta eventMeta, String searchPhrase, String searchResult) {
    }

    public void triggerConversionEvent(ORAEventMeta eventMeta, String contentGroup, String conversionName) {
    }

    public void triggerAdImpressionEvent(ORAEventMeta eventMeta, String[] adNames) {
    }

    public void triggerAdClickEvent(ORAEventMeta eventMeta, String adName) {
    }

    public void triggerContentViewEvent(ORAEventMeta eventMeta, String contentGroup) {
    }

    public void triggerMediaEvent(ORAEventMeta eventMeta, String contentGroup, ORAEventMedia eventMedia) {
    }
}
