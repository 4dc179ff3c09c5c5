/*
 * Stand-in for a Microblink BlinkID recognizer (not served by the Maven registry): it holds the
 * result of a scan; without a licence no scan runs.
 */
package com.microblink.entities.recognizers;

public abstract class Recognizer<R> {

    public abstract R getResult();
}
