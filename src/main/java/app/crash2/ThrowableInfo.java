package app.crash2;

public final class ThrowableInfo {
    public final ThrowableInfo cause;
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;

    /**
     * Recurses once per cause in the chain, trimming every level's trace with the same trimmer.
     */
    public ThrowableInfo(Throwable th, StackTraceTrimmer stackTraceTrimmer) {
        this.message = th.getLocalizedMessage();
        this.className = th.getClass().getName();
        this.stackTrace = stackTraceTrimmer.trim(th.getStackTrace());
        Throwable cause2 = th.getCause();
        this.cause = cause2 != null ? new ThrowableInfo(cause2, stackTraceTrimmer) : null;
    }
}
