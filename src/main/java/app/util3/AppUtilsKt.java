/*
 * Static helpers that serve several unrelated callers. They pack floats into a long, insert or
 * remove pairs in object arrays, record pointer samples into a 20-slot ring, walk layout-node
 * trees, build lists and US date formats, fit a polynomial of degree at most 2 by least squares,
 * and start or run coroutine jobs on merged contexts. The one piece of shared state is the static
 * LayoutNodeEntry.sortMode, which collectLayoutNodes sets before each sort and leaves at its last
 * value. runBlocking drives its job's event loop on the calling thread until the job's state is no
 * longer incomplete.
 */
package app.util3;

import androidx.appcompat.widget.o_2;
import androidx.compose.ui.platform.n2_2;

import base.UnitValue;

import clock.FrameClock;

import collections.ArrayCollection;
import collections.ArrayCopies;
import collections.EmptyListValue;
import collections.ListOps;

import coroutine.Continuation;
import coroutine.CoroutineContext;
import coroutine.EmptyContext;
import coroutine.Interceptor;

import dispatch.HandlerDispatcher;

import flow.StateFlowFactory;

import functions.Function1;
import functions.Function2;

import geometry.FloatPair;

import internal.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.LockSupport;

import jobs.BlockingContext;
import jobs.BlockingJob;
import jobs.ContextFolds;
import jobs.ContextMerger;
import jobs.DispatchedJob;
import jobs.DispatcherDefaults;
import jobs.FailedState;
import jobs.IncompleteState;
import jobs.JobScope;
import jobs.LazyJob;
import jobs.StandaloneJob;
import jobs.ThreadLoop;
import jobs.ThreadLoops;
import jobs.UndispatchedJob;

import node.LayoutNode;
import node.NodeOwner;
import node.NodeWrapper;

import pointer.HistoricalPoint;
import pointer.PointerChange;

import result.Failures;

import scheduler.PoolScheduler;

import scope.ScopedJob;
import scope.ThreadContexts;

import semantics.LayoutNodeEntry;
import semantics.SemanticsWrapper;

import state.StateBoxes;

import tracking.FloatMatrix;
import tracking.FloatVector;
import tracking.PolynomialFit;
import tracking.Sample;
import tracking.SampleBuffer;

import vectors.NodeQueue;

public class AppUtilsKt {

    public AppUtilsKt() {}

    public AppUtilsKt(int i) {}

    /**
     * Packs two float values into a [Long].
     */
    public static final long packFloats(float val1, float val2) {
        // The mask keeps only the low 32 bits of val2, because the int-to-long cast sign-extends.
        // For val2 = -1.0f (bits 0xBF800000) the cast gives 0xFFFFFFFFBF800000, the mask turns it
        // into 0x00000000BF800000, and val1's bits stay alone in the high half.
        long lowMask = 4294967295L;
        long packed = (((long) Float.floatToIntBits(val1)) << 32) | (((long) Float.floatToIntBits(val2)) & lowMask);
        int stable = FloatPair.STABLE;
        return packed;
    }

    // Returns a copy of the array with a pair of values inserted at the given index.
    public static final Object[] insertPair(Object[] arr, int idx, Object value1, Object value2) {
        // The result is two slots longer, and idx must lie in 0..arr.length. Elements before idx
        // keep their positions, the tail from idx is copied two places to the right, and the gap
        // gets the pair. For example, [a,b,c] with idx 1 and values x,y gives [a,x,y,b,c].
        Object[] res = new Object[arr.length + 2];
        ArrayCopies.copyIntoDefault(arr, res, 0, 0, idx, 6);
        ArrayCopies.copyInto(arr, res, idx + 2, idx, arr.length);
        res[idx] = value1;
        res[idx + 1] = value2;
        return res;
    }

    // Returns a copy of the array without the pair at the given index.
    public static final Object[] removePair(int idx, Object[] arr1){
        // arr1 needs at least two elements, and idx+1 must be a valid index. The slots idx and
        // idx+1 are dropped and the tail moves left by two, so [a,x,y,b,c] with idx 1 gives
        // [a,b,c].
        Object[] arr2 = new Object[arr1.length - 2];
        ArrayCopies.copyIntoDefault(arr1, arr2, 0, 0, idx, 6);
        ArrayCopies.copyInto(arr1, arr2, idx, idx + 2, arr1.length);
        return arr2;
    }

    /**
     * Add the data points of a pointer event to the buffer.
     * @param buf - buffer that is storing data points
     * @param event - event that produces new one or several data points.
     */
    public static final void addEventToBuffer(SampleBuffer buf, PointerChange event) {
        Intrinsics.checkNotNullParameter(buf, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");

        // A null history is treated as empty, so only the event's current position gets recorded.
        List points = event.historical;
        if (points == null)
            points = EmptyListValue.INSTANCE;

        // Round robin add new points into buffer
        int size = points.size();
        for (int idx = 0; idx < size ; idx++) {
            HistoricalPoint point = (HistoricalPoint) points.get(idx);
            long pos = point.position;
            long time = point.uptime;

            // The index advances before the write, so buf.index always points at the newest
            // sample. From index 19 the next write goes to slot 0, and with more than 20 points in
            // one call the earliest ones are overwritten within the same call.
            int peek = buf.index = (buf.index + 1) % 20;
            buf.samples[peek] = new Sample(time, pos);
        }
        long pos = event.position;
        long time = event.uptime;

        // The event's own position is written after its history, so it becomes the newest sample.
        int peek = buf.index = (buf.index + 1) % 20;
        buf.samples[peek] = new Sample(time, pos);
    }


    // Creates an ArrayList holding the given elements.
    public static final ArrayList arrayListOf(Object... args) {
        // With arguments, the array is wrapped in an ArrayCollection and then copied into a new
        // ArrayList, so later changes to the list do not reach args.
        return args.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollection(args, true));
    }

    // A DFS for a specific element in a tree.
    public static final LayoutNode findNode(LayoutNode start, Function1 func) {
        Intrinsics.checkNotNullParameter(start, "<this>");
        // This is a pre-order search: the node itself is tested before its children, and children
        // are tried in snapshot order. The first match is returned, null means no node in the
        // subtree matched, and recursion depth equals the tree's depth.
        if ((Boolean) func.invoke(start)) {
            return start;
        }

        NodeQueue.Snapshot children = start.k();
        int childCount = children.queue.size;
        for (int c = 0; c < childCount; c++) {
            LayoutNode element = findNode((LayoutNode) children.get(c), func);
            if (element != null) {
                return element;
            }
        }
        return null;
    }

    /**
     * Fills out with SemanticsWrapper values, taking the children in sorted order. A child with a
     * wrapper from o_2.g is added and its subtree is not visited; a child without one is searched
     * recursively. Nothing is added when start.t() is false.
     */
    public static final void collectLayoutNodes(LayoutNode start, List out){
        Intrinsics.checkNotNullParameter(start, "<this>");
        Intrinsics.checkNotNullParameter(out, "list");
        if (!start.t()) {
            return;
        }

        // Children whose t() is false are left out before sorting.
        ArrayList list = new ArrayList();
        NodeQueue.Snapshot children = start.k();
        int childCount = children.queue.size;
        for (int c = 0; c < childCount; c++) {
            LayoutNode child = (LayoutNode) children.get(c);
            if (child.t()) {
                list.add(new LayoutNodeEntry(start, child));
            }
        }

        // Sort with the first mode; fall back to the second if the sort is rejected
        ArrayList sorted;
        try {
            // sortMode is static, so concurrent callers share it, and it stays at whichever value
            // was set last. Collections.sort may throw IllegalArgumentException when comparisons
            // break its contract; the retry uses mode 2 on a fresh copy, and a failure there
            // propagates.
            LayoutNodeEntry.sortMode = 1;
            sorted = ListOps.toArrayList(list);
            // Lists of 0 or 1 entries are already in order and skip the sort.
            if (sorted.size() > 1) {
                Collections.sort(sorted);
            }
        } catch (IllegalArgumentException e) {
            LayoutNodeEntry.sortMode = 2;
            sorted = ListOps.toArrayList(list);
            if (sorted.size() > 1) {
                Collections.sort(sorted);
            }
        }
        // Only the child node of each sorted entry is kept, in sorted order.
        ArrayList nodes = new ArrayList(sorted.size());
        int i = 0;
        int size = sorted.size();
        while (i < size) {
            int next = i + 1;
            nodes.add(((LayoutNodeEntry) sorted.get(i)).node);
            i = next;
        }
        int j = 0;
        int nodeCount = nodes.size();
        while (j < nodeCount) {
            int nextJ = j + 1;
            LayoutNode child = (LayoutNode) nodes.get(j);
            SemanticsWrapper wrapper = o_2.g(child);
            if (wrapper != null) {
                out.add(wrapper);
            } else {
                collectLayoutNodes(child, out);
            }
            j = nextJ;
        }
    }


    public static final NodeWrapper getNodeOwner(LayoutNode layoutNode) {
        Intrinsics.checkNotNullParameter(layoutNode, "<this>");
        // The first non-null of o_2.f, o_2.g and the field H wins, checked in that order.
        NodeWrapper ownerToUse = o_2.f(layoutNode);
        if (ownerToUse == null) {
            ownerToUse = o_2.g(layoutNode);
            if (ownerToUse == null) {
                ownerToUse = layoutNode.H;
            }
        }
        return ownerToUse;
    }

    public static byte[] getBytes(String input, String charset) {
        // A null or blank charset is rejected with IllegalArgumentException. A name the platform
        // does not support falls back silently to the default charset, so callers cannot tell
        // which encoding was used.
        n2_2.l(input, "Input");
        if (charset == null) {
            throw new IllegalArgumentException("Charset may not be null");
        }
        if (StateFlowFactory.isBlank(charset)) {
            throw new IllegalArgumentException("Charset may not be empty");
        }
        try {
            return input.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            return input.getBytes();
        }
    }

    public static final int getLastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static final FrameClock getMonotonicFrameClock(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        int stable = FrameClock.STABLE;
        // The clock is looked up by its context key; when none is present, an
        // IllegalStateException explains how to supply one.
        FrameClock clock = context.get(FrameClock.Key.INSTANCE);
        if (clock != null)
            return clock;

        throw new IllegalStateException(("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.").toString());
    }

    public static SimpleDateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        String dateFormat;
        // Styles 0 to 3 follow DateFormat's FULL, LONG, MEDIUM and SHORT order, and any other
        // value throws. For example, (2, 3) gives the pattern "MMM d, yyyy h:mm a" in Locale.US.
        switch (dateStyle) {
            case 0:
                dateFormat = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                dateFormat = "MMMM d, yyyy";
                break;
            case 2:
                dateFormat = "MMM d, yyyy";
                break;
            case 3:
                dateFormat = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException(androidx.fragment.app.o_2.b("Unknown DateFormat style: ", dateStyle));
        }

        String timeFormat;
        // Time styles 0 and 1 share one pattern that includes the time zone.
        switch (timeStyle) {
            case 0:
            case 1:
                timeFormat = "h:mm:ss a z";
                break;
            case 2:
                timeFormat = "h:mm:ss a";
                break;
            case 3:
                timeFormat = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException(androidx.fragment.app.o_2.b("Unknown DateFormat style: ", timeStyle));
        }
        String pattern = dateFormat + " " + timeFormat;
        return new SimpleDateFormat(pattern, Locale.US);
    }

    public static StandaloneJob launchCoroutine(JobScope scope, HandlerDispatcher dispatcher, int start, Function2 coroutine, int var) {
        CoroutineContext context = dispatcher;
        // var is a bit mask. Bit 1 discards the dispatcher argument in favour of EmptyContext, and
        // bit 2 forces start to 1, so var = 3 does both.
        if ((var & 1) != 0) {
            context = EmptyContext.INSTANCE;
        }
        if ((var & 2) != 0) {
            start = 1;
        }
        CoroutineContext newContext = ContextMerger.merge(scope.getScopeContext(), context, true);
        PoolScheduler defaultDispatcher = DispatcherDefaults.DEFAULT;
        // When the merged context has no interceptor, the default pool dispatcher is added so the
        // job has somewhere to run.
        if (newContext != defaultDispatcher && newContext.get(Interceptor.Key.INSTANCE) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }
        StandaloneJob pv;
        if (start == 0)
            throw null;

        // Start mode 2 builds a LazyJob that holds the coroutine; modes 1 and 3 build a plain
        // StandaloneJob. Both are then started with the same mode.
        if (start == 2)
            pv = new LazyJob(newContext, coroutine);
        else
            pv = new StandaloneJob(newContext, true);


        pv.start(start, pv, coroutine);
        return pv;
    }

    public static final List listOfOne(Object element) {
        List singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }
    public static final List listOfAll(Object... elements) {
        // Arrays.asList is fixed-size and backed by elements, so writes through the list change
        // the array. An empty call returns the shared empty list.
        if (elements.length > 0)
            return Arrays.asList(elements);

        return EmptyListValue.INSTANCE;
    }

    public static final List normalizeList(List list) {
        int size = list.size();
        // Size 0 maps to the shared empty list and size 1 to a new singleton with the same
        // element; any larger list is returned itself, not copied.
        return size != 0 ? size != 1 ? list : listOfOne(list.get(0)) : EmptyListValue.INSTANCE;
    }

    public static final PolynomialFit fitPolynomial(ArrayList xValues, ArrayList yValues) {
        if (xValues.size() != yValues.size())
            throw new IllegalArgumentException("x and y must be the same length");

        if (xValues.isEmpty())
            throw new IllegalArgumentException("At least one point must be provided");


        // The degree is capped at 2 and lowered when points are few: 1 point fits a constant, 2
        // points a line, and 3 or more a quadratic. coefs always has 3 entries, and unused higher
        // terms stay 0.
        int coefCount = (2 < xValues.size() ? 2 : xValues.size() - 1);
        ArrayList coefs = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            coefs.add(0.0f);
        }
        int rows = xValues.size();
        int cols = coefCount + 1;

        // The design matrix, the matrix of values of the various variables, per sample.
        FloatMatrix a = new FloatMatrix(cols, rows);

        {
            // Fill in the first column, all entries are 1, e.g. a_0 + a_1*n + a_2*(n^2) + ...
            // where a_0 = 1.0
            for (int i = 0; i < rows; i++) {
                a.set(0, 1.0f, i);
            }

            // Each entry is the previous power times x, so for x = 3 the row becomes 1, 3, 9.
            for (int row = 0; row < rows; row++) {
                for (int col = 1; col < cols; col++) {
                    float previous = a.get(col - 1, row);
                    a.set(col, ((Number) xValues.get(row)).floatValue() * previous, row);
                }
            }
        }

        FloatMatrix q = new FloatMatrix(cols, rows);
        FloatMatrix r = new FloatMatrix(cols, cols);

        // This is modified Gram-Schmidt: column k is copied, then its projection onto each earlier
        // orthonormal q_j is removed, using the already updated q_k each time.
        for (int k = 0; k < cols; k++) {
            for (int j = 0; j < rows; j++) {
                q.set(k, a.get(k, j), j);
            }

            for (int j = 0; j < k; j++) {
                float dot = q.rows[k].dot(q.rows[j]);
                for (int i = 0; i < rows; i++) {
                    q.set(k, q.get(k, i) - (q.get(j, i) * dot), i);
                }
            }

            float normSquared = q.rows[k].dot(q.rows[k]);
            float norm = (float) Math.sqrt(normSquared);

            // A tiny residual means this power adds nothing new. For example, three samples that
            // all have x = 2 make the x column twice the constant column, so it is rejected.
            if (norm < 1e-06) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution. TODO(jdoe), actually determine what this means");
            }

            float invNorm = 1 / norm;
            for (int i = 0; i < rows; i++) {
                q.set(k, q.get(k, i) * invNorm, i);
            }

            // R is upper triangular, with R[k][l] = q_k·a_l for l >= k and 0 below the diagonal.
            for (int l = 0; l < cols; l++) {
                float value = l < k ? 0.0f : q.rows[k].dot(a.rows[l]);
                r.set(k, value, l);
            }
        }

        float rSquared;
        FloatVector qty = new FloatVector(rows);
        for (int i = 0; i < rows; i++) {
            // The factor 1.0f is a uniform weight for every sample, here and in the sums of
            // squares below.
            qty.values[i] = ((Number) yValues.get(i)).floatValue() * 1.0f;
        }

        // This is back substitution on R·c = Qᵀy. Going from the last coefficient down, c_j =
        // (q_j·y − Σ_{k>j} R[j][k]·c_k) / R[j][j], and every c_k with k > j has already been
        // solved.
        int last = cols - 1;
        if (last >= 0) {
            int j = last;
            while (true) {
                int prevJ = j - 1;
                coefs.set(j, q.rows[j].dot(qty));

                int firstK = j + 1;
                if (firstK <= last) {
                    int k = last;
                    while (true) {
                        int prevK = k - 1;
                        float current = ((Number) coefs.get(j)).floatValue();
                        float rValue = r.get(j, k);
                        coefs.set(j, current - (((Number) coefs.get(k)).floatValue() * rValue));

                        if (k == firstK)
                            break;
                        k = prevK;
                    }
                }

                // The diagonal equals the norm checked against 1e-06 above, so the division cannot
                // be by zero.
                float diagonal = r.get(j, j);
                coefs.set(j, ((Number) coefs.get(j)).floatValue() / diagonal);

                if (prevJ < 0)
                    break;
                j = prevJ;
            }
        }

        float sumY = 0.0f;
        for (int yIdx = 0; yIdx < rows; yIdx++) {
            sumY += ((Number) yValues.get(yIdx)).floatValue();
        }

        float meanY = sumY / rows;

        float ssErr = 0.0f;
        float ssTot = 0.0f;
        for (int smpleIdx = 0; smpleIdx < rows; smpleIdx++) {
            // The residual subtracts each fitted term, building the powers of x one at a time.
            float yDiff = ((Number) yValues.get(smpleIdx)).floatValue() - ((Number) coefs.get(0)).floatValue();
            float x = 1.0f;
            for (int term = 1; term < cols; term++) {
                x *= ((Number) xValues.get(smpleIdx)).floatValue();
                yDiff -= ((Number) coefs.get(term)).floatValue() * x;
            }

            ssErr += 1.0f * yDiff * yDiff;

            float meanYDiff = ((Number) yValues.get(smpleIdx)).floatValue() - meanY;
            ssTot += 1.0f * meanYDiff * meanYDiff;
        }

        // When every y is about equal, for example [5,5,5], ssTot is about 0, and the fit is
        // scored as perfect instead of dividing by it.
        if (ssTot <= 1.0E-6f) {
            rSquared = 1.0f;
        } else {
            rSquared = 1.0f - (ssErr / ssTot);
        }

        PolynomialFit fit = new PolynomialFit(coefs, rSquared);
        return fit;
    }

    public static final NodeOwner requireOwner(LayoutNode layoutNode) {
        Intrinsics.checkNotNullParameter(layoutNode, "<this>");
        NodeOwner owner = layoutNode.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner".toString());
        }
        return owner;
    }

    // Runs the block on a blocking job, processing the thread's event loop until the job completes.
    public static final Object runBlocking(BlockingContext context, Function2 block) {
        // Any throwable, checked ones such as InterruptedException included, goes out through
        // sneakyThrow unwrapped.
        try {
            Thread thread = Thread.currentThread();
            Interceptor.Key key = Interceptor.Key.INSTANCE;
            Interceptor interceptor = context.get(key);
            ThreadLoop eventLoop;
            CoroutineContext newContext;
            PoolScheduler defaultDispatcher;
            // Without an interceptor, the thread's own loop becomes both dispatcher and event
            // loop. With one, the context is kept and the loop is the interceptor itself when it is
            // a loop to be processed from its context, else ThreadLoops.LOCAL's, which may be null.
            if (interceptor == null) {
                eventLoop = ThreadLoops.current();
                CoroutineContext withLoop = context.plus(eventLoop);
                newContext = ContextMerger.merge(EmptyContext.INSTANCE, withLoop, true);
                defaultDispatcher = DispatcherDefaults.DEFAULT;
                if (newContext != defaultDispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            } else {
                eventLoop = ThreadLoops.LOCAL.get();
                if (interceptor instanceof ThreadLoop) {
                    ThreadLoop loopInterceptor = (ThreadLoop) interceptor;
                    if (loopInterceptor.shouldBeProcessedFromContext()) eventLoop = loopInterceptor;
                }
                newContext = ContextMerger.merge(EmptyContext.INSTANCE, context, true);
                defaultDispatcher = DispatcherDefaults.DEFAULT;
                if (newContext != defaultDispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            }
            // The job gets the calling thread and the chosen loop, which may be null, and starts
            // in mode 1.
            BlockingJob job = new BlockingJob<>(newContext, thread, eventLoop);
            job.start(1, job, block);
            try {
                ThreadLoop loop = job.eventLoop;
                if (loop != null) {
                    int stable = ThreadLoop.STABLE;
                    // The use count goes up before the loop and down in the finally, so it stays
                    // balanced when the loop throws or is interrupted.
                    loop.incrementUseCount(false);
                }
                try {
                    while (true) {
                        // Thread.interrupted clears the flag; the job is cancelled with the same
                        // exception that is then thrown.
                        if (Thread.interrupted()) {
                            InterruptedException e = new InterruptedException();
                            job.cancelWith(e);
                            throw e;
                        }
                        ThreadLoop current = job.eventLoop;
                        // processNextEvent gives the time to park in nanoseconds; with no loop,
                        // the thread parks until it is unparked. State is checked after
                        // processing, so a job that finishes while processing exits without
                        // parking.
                        long parkNanos = current == null ? Long.MAX_VALUE : current.processNextEvent();
                        if (!(job.getState() instanceof IncompleteState)) {
                            break;
                        }
                        LockSupport.parkNanos(job, parkNanos);
                    }
                } finally {
                    ThreadLoop current = job.eventLoop;
                    if (current != null) {
                        int stable = ThreadLoop.STABLE;
                        current.decrementUseCount(false);
                    }
                }
            } catch (Throwable e) {
                throw e;
            }
            // A FailedState rethrows its cause; any other unboxed state is the block's result.
            Object state = StateBoxes.unbox(job.getState());
            FailedState failed;
            if (state instanceof FailedState) {
                failed = (FailedState) state;
            } else {
                failed = null;
            }
            if (failed != null) {
                throw failed.cause;
            }
            return state;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final Object withContextAndRun(CoroutineContext context, Function2 block, Continuation completion) {
        Object result;

        CoroutineContext oldContext = completion.getContext();
        CoroutineContext newContext;
        // Contexts with no copyable element are simply added together; otherwise they are merged
        // with the false flag.
        if (!(Boolean) context.fold(Boolean.FALSE, ContextFolds.HAS_COPYABLE)) {
            newContext = oldContext.plus(context);
        } else {
            newContext = ContextMerger.merge(oldContext, context, false);
        }
        ContextChecks.ensureActive(newContext);
        // The same context runs the block directly in a ScopedJob. The same interceptor runs it
        // undispatched with the thread context swapped. A different interceptor dispatches it and
        // gets the result from the job.
        if (newContext == oldContext) {
            ScopedJob coroutine = new ScopedJob(completion, newContext);
            result = n2_2.p(coroutine, coroutine, block);
        } else {
            Interceptor.Key key = Interceptor.Key.INSTANCE;
            if (Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
                UndispatchedJob coroutine = new UndispatchedJob(completion, newContext);
                // The restore sits in finally, so the thread's previous context value comes back
                // even when the block throws.
                Object oldValue = ThreadContexts.update(newContext, null);
                try {
                    result = n2_2.p(coroutine, coroutine, block);
                } finally {
                    ThreadContexts.restore(newContext, oldValue);
                }
            } else {
                DispatchedJob coroutine = new DispatchedJob(completion, newContext);
                try {
                    androidx.activity.m_2.l(o_2.h(o_2.c(coroutine, coroutine, block)), UnitValue.INSTANCE, null);
                } catch (Throwable t) {
                    coroutine.resumeWith(Failures.create(t));
                    throw t;
                }
                result = coroutine.getResult();
            }
        }
        return result;
    }

    public static final Object withFrameNanos(Function1 block, Continuation completion) {
        // When the context has no frame clock, getMonotonicFrameClock throws IllegalStateException
        // before block runs.
        FrameClock monotonicFrameClock = getMonotonicFrameClock(completion.getContext());
        return monotonicFrameClock.withFrameNanos(block, completion);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable leaves unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(e)" where a
        // statement must end.
        throw (T) thrown;
    }

}
