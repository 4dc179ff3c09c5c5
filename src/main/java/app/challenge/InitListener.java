/*
 * Callback contract that reports whether initialization succeeded or failed, with a reason on
 * failure.
 */
package app.challenge;

public interface InitListener {
    public void onInitSuccess();

    public void onInitFailure(String reason);
}
