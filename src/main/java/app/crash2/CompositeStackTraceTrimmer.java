package app.crash2;

/**
 * Keeps traces at or under 1024 frames. It tries each trimmer in order, then the fallback if none
 * gets there.
 */
public final class CompositeStackTraceTrimmer implements StackTraceTrimmer {
    public final FallbackTrimmer fallbackTrimmer;
    public final StackTraceTrimmer[] trimmers;

    public CompositeStackTraceTrimmer(StackTraceTrimmer... stackTraceTrimmerArr) {
        this.trimmers = stackTraceTrimmerArr;
        this.fallbackTrimmer = new FallbackTrimmer();
    }

    @Override // app.crash2.StackTraceTrimmer
    public final StackTraceElement[] trim(StackTraceElement[] stackTraceElementArr) {
        // A short trace comes back as the same array, unchanged.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceTrimmer[] stackTraceTrimmerArr = this.trimmers;
        int length = stackTraceTrimmerArr.length;
        StackTraceElement[] stackTraceElementArr2 = stackTraceElementArr;
        int i = 0;
        // Each trimmer works on the original trace until one gets it short enough.
        while (true) {
            if (i >= length) {
                break;
            }
            StackTraceTrimmer stackTraceTrimmer = stackTraceTrimmerArr[i];
            if (stackTraceElementArr2.length <= 1024) {
                break;
            }
            stackTraceElementArr2 = stackTraceTrimmer.trim(stackTraceElementArr);
            i++;
        }
        // With no trimmers, or none reaching 1024, the fallback gets the last result, which is the
        // original when trimmers is empty.
        if (stackTraceElementArr2.length > 1024) {
            return this.fallbackTrimmer.trim(stackTraceElementArr2);
        }
        return stackTraceElementArr2;
    }
}
