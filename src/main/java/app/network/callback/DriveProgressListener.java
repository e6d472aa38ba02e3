package app.network.callback;

/**
 * Answer of a backend request: the parsed bean on success, or the error code, message and body.
 * Kept in Java so that Kotlin implementations may take the error strings as nullable or not.
 */
public interface DriveProgressListener {
    void onSuccess(Object data);

    void onError(String code, String msg, String errorBody);
}
