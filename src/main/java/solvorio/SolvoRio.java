/*
 * Gathers unrelated static helpers: colour math (sRGB channel linearization, contrast ratio,
 * conversion tables), argument null and sign checks, complex square roots, Result.Failure
 * handling, copying TLS settings between SSLParameters and an org.conscrypt.j_2 object, and
 * searches over a LayoutNode tree. The class keeps no instance state, and all its static fields
 * are declared final. applyParametersWithHost and applyParametersWithSni both begin with
 * applyCommonParameters, and readParameters copies the same four settings in the opposite
 * direction. findFirstMatch builds the queue that findFirstMatchBfs expects. failure wraps a
 * throwable in Result.Failure, and throwIfFailure throws from such a value through sneakyThrow.
 */
package solvorio;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import ed.TextUtils2;

import g1.LayoutNode;
import g1.w_2;

import gb.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIMatcher;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLParameters;

import l5.StringFormat;

import org.conscrypt.j_2;

import pb.MathOps;

import q.Complex;

import s0.Scale;

import ub.Symbol;

import qd.HostSource;

import w1.FloatPair;

import wa.Result;

import d0.MutableVector;

public final class SolvoRio implements Continuation {
    public static final float[][] cat02Matrix = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}
    };

    public static final float[][] cat02InverseMatrix = {
        {1.8620678f, -1.0112547f, 0.14918678f},
        {0.38752654f, 0.62144744f, -0.00897398f},
        {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    /**
     * Y is 100, the same 0–100 scale that srgbChannelToLuminance and midGrayLuminance produce.
     */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /**
     * The middle row holds the standard sRGB luminance weights, so multiplying by linear channels
     * gives Y.
     */
    public static final float[][] srgbToXyzMatrix = {
        {0.41233894f, 0.35762063f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.9503448f}
    };

    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
    public static final FloatPair unitScale = new FloatPair(1.0f, 1.0f);

    /**
     * The background colour at the given opacity is composited over fallbackColor, and the
     * foreground is composited over that result. Each luminance gets 0.05 added, and dividing max
     * by min keeps the ratio at 1 or above whatever the order. For example, luminances 1.0 and 0.0
     * give 1.05 / 0.05 = 21. Equal colours give 1.
     */
    public static final float contrastRatio(long backgroundColor, float backgroundOpacity, long foregroundColor, long fallbackColor) {
        long background = MathOps.compositeOver(Scale.applyAlpha(backgroundColor, backgroundOpacity), fallbackColor);
        float backgroundLum = MathOps.luminance(MathOps.compositeOver(foregroundColor, background)) + 0.05f;
        float foregroundLum = MathOps.luminance(background) + 0.05f;
        return Math.max(backgroundLum, foregroundLum) / Math.min(backgroundLum, foregroundLum);
    }

    @Override
    public Object then(Task task) {
        // The Task is ignored and null is always returned.
        return null;
    }

    public static void requireNonNullEntry(Object key, Object value) {
        // The key is checked first, so an entry with both key and value null reports "null key".
        // The builder capacities are the message length plus the fixed text length.
        String keyStr;
        if (key == null) {
            String valueStr = String.valueOf(value);
            keyStr = new StringBuilder(valueStr.length() + 24).append("null key in entry: null=").append(valueStr).toString();
            throw new NullPointerException(keyStr);
        }
        if (value == null) {
            keyStr = String.valueOf(key);
            String message = StringFormat.concat(keyStr.length() + 26, "null value in entry: ", keyStr, "=null");
            throw new NullPointerException(message);
        }
    }

    /**
     * Zero passes; only strictly negative values throw.
     */
    public static void checkNotNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(new StringBuilder(name.length() + 40)
                .append(name).append(" cannot be negative but was: ").append(value).toString());
        }
    }

    /**
     * A negative input gives a purely imaginary result: -4.0 gives (0.0, 2.0), and 9.0 gives (3.0,
     * 0.0).
     */
    public static final Complex sqrtComplex(double value) {
        return value < 0.0 ? new Complex(0.0, Math.sqrt(Math.abs(value))) : new Complex(Math.sqrt(value), 0.0);
    }

    public static final Result.Failure failure(Throwable throwable) {
        Intrinsics.e(throwable, "exception");
        return new Result.Failure(throwable);
    }

    /**
     * Depth-first walk. When layoutNode.I.n.G0(skipDeactivated) gives a non-null value, that value
     * is added and the node's children are not visited. Otherwise every element of the vector from
     * k() is visited in index order.
     */
    public static final void collectNodes(LayoutNode layoutNode, ArrayList nodes, boolean skipDeactivated) {
        Intrinsics.e(layoutNode, "<this>");
        w_2 nodeResult = layoutNode.I.n.G0(skipDeactivated);
        Object unused = (nodeResult != null) ? nodes.add(nodeResult) : null;
        if (nodeResult == null) {
            MutableVector.a_2 children = layoutNode.k();
            MutableVector mutableVector = children.b;
            // The size is read once, before the loop starts.
            int size = mutableVector.i;
            for (int i = 0; i < size; i++) {
                collectNodes((LayoutNode) children.get(i), nodes, skipDeactivated);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Copies parameters.t, u, v and w into the endpoint identification, cipher order, SNI matchers
     * and algorithm constraints setters. A null v clears the matchers.
     */
    public static void applyCommonParameters(SSLParameters sslParameters, j_2 parameters) {
        sslParameters.setEndpointIdentificationAlgorithm(parameters.t);
        sslParameters.setUseCipherSuitesOrder(parameters.u);
        List<SNIMatcher> sniMatchers = null;
        if (parameters.v != null) {
            // A fresh ArrayList is handed over, so later changes to parameters.v do not reach
            // sslParameters.
            sniMatchers = new ArrayList<>(parameters.v);
        }
        sslParameters.setSNIMatchers(sniMatchers);
        sslParameters.setAlgorithmConstraints(parameters.w);
    }

    public static void applyParametersWithHost(SSLParameters sslParameters, j_2 parameters, org.conscrypt.a_2 session) {
        applyCommonParameters(sslParameters, parameters);
        // Server names are set only when d() is true. The host is session.l, falling back to
        // session.x.a() when l is null.
        if (!parameters.d()) {
            return;
        }
        String target = session.l;
        if (target == null) {
            target = session.x.a();
        }
        // The name is validated before SNIHostName is built, because that constructor throws
        // IllegalArgumentException for names it rejects. An invalid name leaves the existing
        // server names untouched.
        if (!TextUtils2.isValidSniHostName(target)) {
            return;
        }
        List<SNIServerName> serverNames = Collections.singletonList(new SNIHostName(session.l != null ? session.l : session.x.a()));
        sslParameters.setServerNames(serverNames);
    }

    public static void applyParametersWithSni(SSLParameters sslParameters, j_2 parameters, HostSource hostSource) {
        applyCommonParameters(sslParameters, parameters);
        if (!parameters.d()) {
            return;
        }
        String host = hostSource.getHostName();
        if (!TextUtils2.isValidSniHostName(host)) {
            return;
        }
        // getHostName is called a second time here, so the value validated above and the value
        // used can differ only if that call is not stable.
        List<SNIServerName> serverNames = Collections.singletonList(new SNIHostName(hostSource.getHostName()));
        sslParameters.setServerNames(serverNames);
    }

    /**
     * Returns null when the list is null or contains no entry of type 0 (the standard host_name
     * type). Otherwise it returns the first such entry's ASCII name.
     */
    public static String getSniHostName(SSLParameters sslParameters) {
        List<SNIServerName> serverNames = sslParameters.getServerNames();
        String hostName = null;
        if (serverNames == null) {
            return null;
        }
        Iterator<?> iterator = serverNames.iterator();
        while (iterator.hasNext()) {
            SNIServerName serverName = (SNIServerName) iterator.next();
            boolean isHostName = serverName.getType() == 0;
            if (isHostName) {
                hostName = ((SNIHostName) serverName).getAsciiName();
                break;
            }
        }
        return hostName;
    }

    /**
     * The input is expected in 0–255 but is not range-checked. For example, 255 gives 1.0 and then
     * 100. For 10, 0.0392 is at or below 0.04045, so the linear branch gives about 0.304.
     */
    public static float srgbChannelToLuminance(int channel) {
        float normalizedValue = (float) channel / 255.0f;
        float adjustedValue = normalizedValue <= 0.04045f ? normalizedValue / 12.92f : (float) Math.pow((normalizedValue + 0.055f) / 1.055f, 2.4000000953674316d);
        float scaledValue = adjustedValue * 100.0f;
        return scaledValue;
    }

    /**
     * Only descendants are tested, never layoutNode itself. Each child of o() is tested in order,
     * and the first non-null G0(false) value is returned at once. Children that give null are
     * passed to queue.b. The loop then recurses on queue.i(0) with the same queue, so all levels
     * share one queue.
     */
    public static final w_2 findFirstMatchBfs(LayoutNode layoutNode, MutableVector queue) {
        Intrinsics.e(layoutNode, "<this>");
        Intrinsics.e(queue, "queue");
        MutableVector mutableVector = layoutNode.o();
        int initialSize = mutableVector.i;
        if (initialSize > 0) {
            Object[] elements = mutableVector.b;
            int index = 0;
            do {
                LayoutNode childNode = (LayoutNode) elements[index];
                w_2 nodeResult = childNode.I.n.G0(false);
                if (nodeResult != null) {
                    return nodeResult;
                }
                queue.b(childNode);
            } while (++index < initialSize);
        }
        while (queue.i != 0) {
            w_2 firstMatchingNode = findFirstMatchBfs((LayoutNode) queue.i(0), queue);
            if (firstMatchingNode != null) {
                return firstMatchingNode;
            }
        }
        return null;
    }

    public static w_2 findFirstMatch(LayoutNode layoutNode) {
        // The array gives the queue 16 initial slots.
        LayoutNode[] contents = new LayoutNode[16];
        MutableVector queue = new MutableVector<LayoutNode>(contents);
        return findFirstMatchBfs(layoutNode, queue);
    }

    /**
     * The SNI matcher list is copied into a new ArrayList, and a null list stays null.
     */
    public static void readParameters(SSLParameters sslParameters, j_2 parameters) {
        parameters.t = sslParameters.getEndpointIdentificationAlgorithm();
        parameters.u = sslParameters.getUseCipherSuitesOrder();
        Object sniMatchers = sslParameters.getSNIMatchers();
        List<SNIMatcher> localList = null;
        if (sniMatchers != null) {
            localList = new ArrayList<>((Collection<? extends SNIMatcher>) sniMatchers);
        }
        parameters.v = localList;
        parameters.w = sslParameters.getAlgorithmConstraints();
    }

    // Relative luminance (Y) for a lightness of 50.
    public static float midGrayLuminance() {
        // (50 + 16) / 116 is about 0.56897, its cube is about 0.18419, and the result is about
        // 18.42.
        double adjustedLightness = (50.0f + 16.0) / 116.0;
        return 100.0f * (float) Math.pow(adjustedLightness, 3.0);
    }

    /**
     * Values other than Result.Failure, including null, return normally. A Failure has its b
     * thrown. The catch passes that throwable through sneakyThrow, which rethrows the same object
     * without a throws clause.
     */
    public static final void throwIfFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).b;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
}
