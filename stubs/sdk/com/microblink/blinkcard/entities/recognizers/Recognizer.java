/*
 * Stand-in for a Microblink BlinkCard recognizer (not served by the Maven registry). Without a
 * licence nothing is ever recognised, so a result stays Empty.
 */
package com.microblink.blinkcard.entities.recognizers;

public abstract class Recognizer<R extends Recognizer.Result> {

    public abstract R getResult();

    public abstract static class Result {
        public enum State {
            Empty, Valid
        }

        public State getResultState() {
            return State.Empty;
        }
    }
}
