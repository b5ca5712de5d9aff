/*
 * Both hooks go through the two Method objects given at construction: the setter is invoked on the
 * socket's SSLParameters with names from Platform.alpnProtocolNames, the getter on the socket
 * itself, and reflection errors become AssertionErrors.
 */
package app.tls;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.Platform;

import okhttp3.Protocol;
import okhttp3.internal.Util;

/**
 * Sets and reads the negotiated application protocols through reflected methods.
 */
public final class ReflectivePlatform extends Platform {
    public final Method getAlpnProtocolsMethod;
    public final Method setAlpnProtocolsMethod;

    public ReflectivePlatform(Method setAlpnProtocols, Method getAlpnProtocols) {
        this.setAlpnProtocolsMethod = setAlpnProtocols;
        this.getAlpnProtocolsMethod = getAlpnProtocols;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String str, List<Protocol> list) {
        try {
            // getSSLParameters returns a copy, so the changed parameters only take effect once
            // written back with setSSLParameters below.
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            List<String> protocols = Platform.alpnProtocolNames(list);
            // The array is wrapped in an Object[] so invoke passes it as one String[] argument
            // rather than spreading it.
            this.setAlpnProtocolsMethod.invoke(sslParameters, new Object[]{protocols.toArray(new String[protocols.size()])});
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw Util.assertionError("unable to set ssl parameters", e);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String str = (String) this.getAlpnProtocolsMethod.invoke(sslSocket, new Object[0]);
            // Both null and "" mean no protocol was chosen, so each yields null; a value such as
            // "h2" is returned as is.
            if (str == null || str.equals("")) {
                return null;
            }
            return str;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw Util.assertionError("unable to get selected protocols", e);
        }
    }
}
