/*
 * Receives event strings that JavaScript inside a WebView sends as URL-encoded JSON, decodes them,
 * and turns recognized event names into typed calls on the data collector. sendJsEvent is the
 * entry point exposed to JavaScript; it delegates to sendEvent and logs parse or decode failures
 * instead of throwing them back. sendEvent parses an outer array of the form [name, args], builds
 * a shared ORAEventMeta from args 0 to 3, and then reads further fields from fixed positions in
 * args according to the event name. Video, product and media events are built into their own meta
 * objects first. Names not matched here are handed, still encoded, to the base class's
 * sendJsEvent.
 */
package com.oracle.cx.mobilesdk;

import android.webkit.JavascriptInterface;

import com.oracle.cx.mobilesdk.utils.ORALogger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Holds two collectors: the base collector passed to the superclass serves the events this class
 * does not recognize, and mDataCollector serves the ones it does.
 */
class ORAWebViewJavaScriptInterface extends ORABaseWebViewJavaScriptInterface {
    private static final String TAG = "ORAWebViewJavaScriptInterface";

    // event argument list index constants
    private static final int EVENT_SEARCH_PHRASE_INDEX_IN_JSON = 4;
    private static final int EVENT_SEARCH_RESULT_INDEX_IN_JSON = 5;

    /**
     * For video events, position 4 holds a JSON object of clip properties, which is read as a
     * string map.
     */
    private static final int VIDEO_META_INDEX_IN_JSON = 4;

    /**
     * The product layout is shared by product and cart transaction events: content group at 4,
     * then the product fields at 5 to 9, and an invoice number at 10 that only the cart case
     * reads.
     */
    private static final int PRODUCT_CONTENT_GROUP_INDEX_IN_JSON = 4;
    private static final int PRODUCT_TYPE_INDEX_IN_JSON = 5;
    private static final int PRODUCT_SUB_TOTAL_INDEX_IN_JSON = 6;
    private static final int PRODUCT_UNIT_INDEX_IN_JSON = 7;
    private static final int PRODUCT_ID_INDEX_IN_JSON = 8;
    private static final int PRODUCT_SKU_INDEX_IN_JSON = 9;
    private static final int PRODUCT_INVOICE_NUMBER_INDEX_IN_JSON = 10;

    /**
     * Several constants share the value 4 because each event type has its own layout and reads
     * only its own positions; changing one constant does not move the others.
     */
    private static final int EVENT_AD_NAMES_INDEX_IN_JSON = 4;

    private static final int EVENT_AD_NAME_INDEX_IN_JSON = 4;

    /**
     * Media events keep the content group at 4 and put name, type and media event type at 5, 6 and
     * 7.
     */
    private static final int EVENT_MEDIA_NAME_INDEX_IN_JSON = 5;
    private static final int EVENT_MEDIA_TYPE_INDEX_IN_JSON = 6;
    private static final int EVENT_MEDIA_EVENT_TYPE_INDEX_IN_JSON = 7;

    /**
     * Conversion events read their content group at 4 through the product content group constant
     * and the conversion name here at 5.
     */
    private static final int EVENT_CONVERSION_NAME_INDEX_IN_JSON = 5;

    /**
     * Assigned once in the constructor and used for every event name matched in sendEvent.
     */
    private ORADataCollector mDataCollector;

    /**
     * Init the class with data collector.
     * @param dataCollector the data collector instance
     */
    public ORAWebViewJavaScriptInterface(final ORADataCollector dataCollector) {
        // The superclass gets the collector's base collector, and the default branch of sendEvent
        // reaches it through super.sendJsEvent.
        super(dataCollector.getBaseDataCollector());

        mDataCollector = dataCollector;
    }

    /**
     * Each value must match exactly the first element of the array sent from JavaScript, because
     * sendEvent picks its case with a String switch, which compares by equals.
     */
    public static class EventsTypes {
        static final String VIDEO_LOAD_META = "triggerVideoLoadMetaEvent";
        static final String VIDEO_COMPLETION = "triggerVideoCompletionEvent";
        static final String VIDEO_VOLUME_CHANGE = "triggerVideoVolumeChangeEvent";
        static final String VIDEO_PAUSE = "triggerVideoPauseEvent";
        static final String VIDEO_RESUME = "triggerVideoResumeEvent";
        static final String VIDEO_SEEK = "triggerVideoSeekEvent";
        static final String VIDEO_LOAD = "triggerVideoLoadEvent";
        static final String VIDEO_ERROR = "triggerVideoErrorEvent";
        static final String VIDEO_PLAY = "triggerVideoPlayEvent";
        static final String VIDEO_BEACON = "triggerVideoBeaconEvent";
        static final String VIDEO_QUARTILE = "triggerVideoQuartileEvent";
        static final String MEDIA_EVENT = "triggerMediaEvent";
        static final String CONTENT_VIEW_EVENT = "triggerContentViewEvent";
        static final String PRODUCT_EVENT = "triggerProductEvent";
        static final String BUTTON_CLICK_EVENT = "triggerButtonClickEvent";
        static final String CART_TRANSACTION_EVENT = "triggerCartTransactionEvent";
        static final String SEARCH_EVENT = "triggerSearchEvent";
        static final String CONVERSION_EVENT = "triggerConversionEvent";
        static final String AD_IMPRESSION_EVENT = "triggerAdImpressionEvent";
        static final String AD_CLICK_EVENT = "triggerAdClickEvent";
        static final String DRAG_AND_DROP_EVENT = "triggerDragAndDropEvent";

        /**
         * Throwing here blocks creation of this holder even through reflection, so it is used only
         * for its constants.
         */
        private EventsTypes() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * clipName and clipType go to the builder constructor and all other clip properties go through
     * setters. A key absent from the map gives null, which is passed on to that setter. The
     * builder is returned unbuilt, so each caller must call build().
     */
    private ORAVideoMeta.ORAVideoMetaBuilder buildCommonVideoEvent(final Map<String, String> videoMetaMap) {
        final ORAVideoMeta.ORAVideoMetaBuilder videoMetaBuilder =
                new ORAVideoMeta.ORAVideoMetaBuilder(videoMetaMap.get("clipName"),
                        videoMetaMap.get("clipType"));

        videoMetaBuilder
                .clipDurationInSeconds(videoMetaMap.get("clipDurationInSeconds"))
                .clipDurationInMinutes(videoMetaMap.get("clipDurationInMinutes"))
                .clipSource(videoMetaMap.get("clipSource"))
                .clipDurationBasedOnBins(videoMetaMap.get("clipDurationBasedOnBins"))
                .clipExtension(videoMetaMap.get("clipExtension"))
                .clipProvider(videoMetaMap.get("clipProvider"))
                .clipScreenMode(videoMetaMap.get("clipScreenMode"))
                .clipResolution(videoMetaMap.get("clipResolution"))
                .playerResolution(videoMetaMap.get("playerResolution"))
                .clipVolume(videoMetaMap.get("clipVolume"))
                .clipCurrentDurationInMinutes(videoMetaMap.get("clipCurrentDurationInMinutes"))
                .clipCurrentDurationInSeconds(videoMetaMap.get("clipCurrentDurationInSeconds"))
                .clipPercentage(videoMetaMap.get("clipPercentage"));

        return videoMetaBuilder;
    }

    /**
     * Builds product meta from positions 5 to 9 of the args array: 5 as one string, and 6, 7, 8
     * and 9 as string arrays for subtotals, unit prices, names and SKUs, in that constructor
     * order. The last three constructor arguments are always null. Content group and invoice
     * number are left for the callers to read.
     */
    private ORAProductMeta getOraProductMeta(final JSONArray eventArgumentsJsonArray)
            throws JSONException {
        final String productNamesRaw =
                ORAUtils.jsonArrayElementToString(eventArgumentsJsonArray,
                        PRODUCT_TYPE_INDEX_IN_JSON);
        final String[] productNames = ORAUtils
                .jsonArrayElementToStringArray(eventArgumentsJsonArray, PRODUCT_ID_INDEX_IN_JSON);
        final String[] productSkus = ORAUtils
                .jsonArrayElementToStringArray(eventArgumentsJsonArray, PRODUCT_SKU_INDEX_IN_JSON);
        final String[] productUnitPrices =
                ORAUtils.jsonArrayElementToStringArray(eventArgumentsJsonArray,
                        PRODUCT_UNIT_INDEX_IN_JSON);
        final String[] productSubTotals =
                ORAUtils.jsonArrayElementToStringArray(eventArgumentsJsonArray,
                        PRODUCT_SUB_TOTAL_INDEX_IN_JSON);

        final ORAProductMeta productMeta =
                new ORAProductMeta(productNamesRaw, productSubTotals, productUnitPrices,
                        productNames, productSkus, null, null, null);

        return productMeta;
    }

    /**
     * Throws instead of logging, so one failure anywhere aborts the whole event and sendJsEvent
     * decides how to report it.
     */
    private void sendEvent(final String event) throws JSONException, UnsupportedEncodingException {
        // URL decoding turns percent escapes back into characters and also turns every plus sign
        // into a space, so a literal plus inside the JSON has to arrive encoded as %2B.
        final String eventDecoded = URLDecoder.decode(event, "UTF-8");

        // getString and getJSONArray throw JSONException when the outer array is too short or
        // holds the wrong types, which stops the event before any collector method is called.
        final JSONArray eventArgumentsJsonArray = new JSONArray(eventDecoded);
        final String eventName = eventArgumentsJsonArray.getString(0);
        final JSONArray firstEventArgumentsJsonArray = eventArgumentsJsonArray.getJSONArray(1);

        // Every recognized event shares this meta: positions 0, 1 and 2 are read as strings and
        // position 3 as a string map.
        final ORAEventMeta eventMeta =
                new ORAEventMeta(
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray, 0),
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray, 1),
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray, 2),
                        ORAUtils.jsonArrayElementToMap(firstEventArgumentsJsonArray, 3));
        switch (eventName) {
            // The eleven video cases below all follow this pattern and differ only in the
            // collector method they call. When the map read at position 4 is null, the event is
            // dropped without a log entry.
            case EventsTypes.VIDEO_LOAD_META: {
                final Map<String, String> videoMetaMap =
                        ORAUtils.jsonArrayElementToMap(firstEventArgumentsJsonArray,
                                VIDEO_META_INDEX_IN_JSON);
                if (videoMetaMap != null) {
                    final ORAVideoMeta videoMeta = buildCommonVideoEvent(videoMetaMap).build();

                    mDataCollector.triggerVideoLoadMetaEvent(eventMeta, videoMeta);
                }
                break;
            }
            // Same video layout as the load-meta case; only the collector method changes.
            case EventsTypes.VIDEO_COMPLETION: {
                final Map<String, String> videoMetaMap =
                        ORAUtils.jsonArrayElementToMap(firstEventArgumentsJsonArray,
                                VIDEO_META_INDEX_IN_JSON);
                if (videoMetaMap != null) {
                    final ORAVideoMeta videoMeta = buildCommonVideoEvent(videoMetaMap).build();

                    mDataCollector.triggerVideoCompletionEvent(eventMeta, videoMeta);
                }
                break;
            }
            case EventsTypes.VIDEO_VOLUME_CHANGE: {
                final Map<String, String> videoMetaMap =
                        ORAUtils.jsonArrayElementToMap(firstEventArgumentsJsonArray,
                                VIDEO_META_INDEX_IN_JSON);
                if (videoMetaMap != null) {
                    final ORAVideoMeta videoMeta = buildCommonVideoEvent(videoMetaMap).build();

                    mDataCollector.triggerVideoVolumeChangeEvent(eventMeta, videoMeta);
                }
                break;
            }
            case EventsTypes.VIDEO_PAUSE: {
                final Map<String, String> videoMetaMap =
                        ORAUtils.jsonArrayElementToMap(firstEventArgumentsJsonArray,
                                VIDEO_META_INDEX_IN_JSON);
                if (videoMetaMap != null) {
                    final ORAVideoMeta videoMeta = buildCommonVideoEvent(videoMetaMap).build();

                    mDataCollector.triggerVideoPauseEvent(eventMeta, videoMeta);
                }
                break;
            }
            case EventsTypes.VIDEO_RESUME: {
                final Map<String, String> videoMetaMap =
                        ORAUtils.jsonArrayElementToMap(firstEventArgumentsJsonArray,
                                VIDEO_META_INDEX_IN_JSON);
                if (videoMetaMap != null) {
                    final ORAVideoMeta videoMeta = buildCommonVideoEvent(videoMetaMap).build();

                    mDataCollector.triggerVideoResumeEvent(eventMeta, videoMeta);
                }
                break;
            }
            case EventsTypes.VIDEO_SEEK: {
                final Map<String, String> videoMetaMap =
                        ORAUtils.jsonArrayElementToMap(firstEventArgumentsJsonArray,
                                VIDEO_META_INDEX_IN_JSON);
                if (videoMetaMap != null) {
                    final ORAVideoMeta videoMeta = buildCommonVideoEvent(videoMetaMap).build();

                    mDataCollector.triggerVideoSeekEvent(eventMeta, videoMeta);
                }
                break;
            }
            case EventsTypes.VIDEO_LOAD: {
                final Map<String, String> videoMetaMap =
                        ORAUtils.jsonArrayElementToMap(firstEventArgumentsJsonArray,
                                VIDEO_META_INDEX_IN_JSON);
                if (videoMetaMap != null) {
                    final ORAVideoMeta videoMeta = buildCommonVideoEvent(videoMetaMap).build();

                    mDataCollector.triggerVideoLoadEvent(eventMeta, videoMeta);
                }
                break;
            }
            case EventsTypes.VIDEO_ERROR: {
                final Map<String, String> videoMetaMap =
                        ORAUtils.jsonArrayElementToMap(firstEventArgumentsJsonArray,
                                VIDEO_META_INDEX_IN_JSON);
                if (videoMetaMap != null) {
                    final ORAVideoMeta videoMeta = buildCommonVideoEvent(videoMetaMap).build();

                    mDataCollector.triggerVideoErrorEvent(eventMeta, videoMeta);
                }
                break;
            }
            case EventsTypes.VIDEO_PLAY: {
                final Map<String, String> videoMetaMap =
                        ORAUtils.jsonArrayElementToMap(firstEventArgumentsJsonArray,
                                VIDEO_META_INDEX_IN_JSON);
                if (videoMetaMap != null) {
                    final ORAVideoMeta videoMeta = buildCommonVideoEvent(videoMetaMap).build();

                    mDataCollector.triggerVideoPlayEvent(eventMeta, videoMeta);
                }
                break;
            }
            case EventsTypes.VIDEO_BEACON: {
                final Map<String, String> videoMetaMap =
                        ORAUtils.jsonArrayElementToMap(firstEventArgumentsJsonArray,
                                VIDEO_META_INDEX_IN_JSON);
                if (videoMetaMap != null) {
                    final ORAVideoMeta videoMeta = buildCommonVideoEvent(videoMetaMap).build();

                    mDataCollector.triggerVideoBeaconEvent(eventMeta, videoMeta);
                }
                break;
            }
            // Last of the video cases; the null check on the map applies here as it does in the
            // others.
            case EventsTypes.VIDEO_QUARTILE: {
                final Map<String, String> videoMetaMap =
                        ORAUtils.jsonArrayElementToMap(firstEventArgumentsJsonArray,
                                VIDEO_META_INDEX_IN_JSON);
                if (videoMetaMap != null) {
                    final ORAVideoMeta videoMeta = buildCommonVideoEvent(videoMetaMap).build();

                    mDataCollector.triggerVideoQuartileEvent(eventMeta, videoMeta);
                }
                break;
            }
            // Example: for args [a, b, c, {}, "shoes", ...] the content group is "shoes" at
            // position 4, and the product fields come from positions 5 to 9 through
            // getOraProductMeta.
            case EventsTypes.PRODUCT_EVENT: {
                final ORAProductMeta productMeta = getOraProductMeta(firstEventArgumentsJsonArray);
                final String contentGroup =
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray,
                                PRODUCT_CONTENT_GROUP_INDEX_IN_JSON);

                mDataCollector.triggerProductEvent(eventMeta, contentGroup, productMeta);
                break;
            }
            // Button click and drag and drop carry no fields beyond positions 0 to 3, so they need
            // only the common event meta.
            case EventsTypes.BUTTON_CLICK_EVENT: {
                mDataCollector.triggerButtonClickEvent(eventMeta);
                break;
            }
            case EventsTypes.DRAG_AND_DROP_EVENT: {
                mDataCollector.triggerDragAndDropEvent(eventMeta);
                break;
            }
            // Uses the product layout plus the invoice number at position 10, so a fully populated
            // args array for this event has eleven elements.
            case EventsTypes.CART_TRANSACTION_EVENT: {
                final ORAProductMeta productMeta = getOraProductMeta(firstEventArgumentsJsonArray);
                final String contentGroup =
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray,
                                PRODUCT_CONTENT_GROUP_INDEX_IN_JSON);
                final String invoiceNumber =
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray,
                                PRODUCT_INVOICE_NUMBER_INDEX_IN_JSON);

                mDataCollector.triggerCartTransactionEvent(eventMeta, contentGroup, productMeta,
                        invoiceNumber);
                break;
            }
            // Example: after decoding, ["triggerSearchEvent", [a, b, c, {}, "boots", "12"]] gives
            // searchPhrase "boots" from position 4 and searchResult "12" from position 5.
            case EventsTypes.SEARCH_EVENT: {
                // On test: <search_phrase>, <search_result>
                final String searchPhrase =
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray,
                                EVENT_SEARCH_PHRASE_INDEX_IN_JSON);
                final String searchResult =
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray,
                                EVENT_SEARCH_RESULT_INDEX_IN_JSON);

                mDataCollector.triggerSearchEvent(eventMeta, searchPhrase, searchResult);
                break;
            }
            // The content group is read at position 4 through the product content group constant,
            // which has the same value as the ad and content view positions.
            case EventsTypes.CONVERSION_EVENT: {
                final String contentGroup =
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray,
                                PRODUCT_CONTENT_GROUP_INDEX_IN_JSON);
                final String conversionName =
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray,
                                EVENT_CONVERSION_NAME_INDEX_IN_JSON);

                mDataCollector.triggerConversionEvent(eventMeta, contentGroup, conversionName);
                break;
            }
            // Ad impression reads position 4 as a string array, while ad click reads the same
            // position as a single string, so the two events send different JSON types at that
            // slot.
            case EventsTypes.AD_IMPRESSION_EVENT: {
                // On test: <ad_names>
                final String[] adNames =
                        ORAUtils.jsonArrayElementToStringArray(firstEventArgumentsJsonArray,
                                EVENT_AD_NAMES_INDEX_IN_JSON);

                mDataCollector.triggerAdImpressionEvent(eventMeta, adNames);
                break;
            }
            case EventsTypes.AD_CLICK_EVENT: {
                // On test: <ad_name>
                final String adName =
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray,
                                EVENT_AD_NAME_INDEX_IN_JSON);

                mDataCollector.triggerAdClickEvent(eventMeta, adName);
                break;
            }
            // The content group is read at position 4 through the ad-name constant; changing
            // EVENT_AD_NAME_INDEX_IN_JSON would move this field as well.
            case EventsTypes.CONTENT_VIEW_EVENT: {
                // On test: <content_group>
                final String contentGroup =
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray,
                                EVENT_AD_NAME_INDEX_IN_JSON);

                mDataCollector.triggerContentViewEvent(eventMeta, contentGroup);
                break;
            }
            // Name, type and event type are wrapped into an ORAEventMedia before the call, and the
            // content group is read separately from position 4.
            case EventsTypes.MEDIA_EVENT: {
                final String mediaName =
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray,
                                EVENT_MEDIA_NAME_INDEX_IN_JSON);
                final String mediaType =
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray,
                                EVENT_MEDIA_TYPE_INDEX_IN_JSON);
                final String mediaEventType =
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray,
                                EVENT_MEDIA_EVENT_TYPE_INDEX_IN_JSON);
                final ORAEventMedia eventMedia =
                        new ORAEventMedia(mediaName, mediaType, mediaEventType);

                // Read through the ad-name constant, which makes position 4 the content group here
                // as in the product and conversion layouts.
                final String contentGroup =
                        ORAUtils.jsonArrayElementToString(firstEventArgumentsJsonArray,
                                EVENT_AD_NAME_INDEX_IN_JSON);

                mDataCollector.triggerMediaEvent(eventMeta, contentGroup, eventMedia);
                break;
            }
            // Passes the original, still-encoded string rather than eventDecoded, so the base
            // class gets exactly what JavaScript sent and does its own decoding and parsing.
            default:
                super.sendJsEvent(event);
        }
    }

    @Override
    @JavascriptInterface
    public void sendJsEvent(final String event) {
        // Both checked exceptions are caught and logged here, so a malformed event never reaches
        // the JavaScript caller as an error.
        try {
            sendEvent(event);
        } catch (JSONException e) {
            // The raw event string goes into the log message, so the payload that failed to parse
            // can be read from the logs.
            ORALogger.e(
                    TAG,
                    ORAUtils.join("JSONException parsing JSON from embedded webview: ", event, " ",
                            e.toString()), e);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is there to
            // satisfy the checked exception that URLDecoder.decode declares.
            ORALogger.e(
                    TAG,
                    ORAUtils.join("UnsupportedEncodingException decoding JSON from embedded webview: ",
                            event, " ", e.toString()), e);
        }
    }
}
