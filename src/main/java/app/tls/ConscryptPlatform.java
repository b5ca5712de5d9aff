/*
 * Adapts the platform hooks to qd types: factories of type l0_2 get their c flag set, qd.b_2
 * sockets receive a converted protocol list and report their application protocol, and SSL
 * contexts come from a provider named "Conscrypt". Sockets and factories of other types are left
 * unchanged, and i returns null for them.
 */
package app.tls;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import app.tls.f;

import qd.k0_2;
import qd.l0_2;
import qd.m_2;
import qd.q0_2;

import xb.v_2;

public final class ConscryptPlatform extends f {
    @Override
    public final void e(SSLSocketFactory factory) {
        // reading the field triggers the class's static initialization
        int init = m_2.a;
        // Only l0_2 factories are touched; any other factory returns without change.
        boolean isConscrypt = factory instanceof l0_2;
        if (isConscrypt) {
            if (!isConscrypt) {
                throw new IllegalArgumentException(androidx.activity.f.b("Not a conscrypt socket factory: ")
                        .append(factory.getClass().getName()).toString());
            }
            ((l0_2) factory).c = true;
        }
    }

    @Override
    public final void f(SSLSocket sslSocket, String str, List<v_2> list) {
        int init = m_2.a;
        if (sslSocket instanceof qd.b_2) {
            // With a null str the socket is only given the protocol list.
            if (str != null) {
                m_2.b(sslSocket).A();
                m_2.b(sslSocket).z(str);
            }
            // The list is converted by f.b and copied into a String array before y receives it.
            String[] protocols = (String[]) f.b(list).toArray(new String[0]);
            m_2.b(sslSocket).y(protocols);
        }
    }

    @Override
    public final String i(SSLSocket sslSocket) {
        int init = m_2.a;
        if (sslSocket instanceof qd.b_2) {
            return m_2.b(sslSocket).getApplicationProtocol();
        }
        return null;
    }

    @Override
    public final SSLContext h() {
        try {
            int init = m_2.a;
            int platformInit = q0_2.a;
            // TLSv1.3 is tried first; if no such algorithm exists, a plain "TLS" context from a
            // new provider instance is used instead.
            return SSLContext.getInstance("TLSv1.3", new k0_2("Conscrypt", "TLSv1.3", true));
        } catch (NoSuchAlgorithmException e) {
            try {
                int init = m_2.a;
                int platformInit = q0_2.a;
                return SSLContext.getInstance("TLS", new k0_2("Conscrypt", "TLSv1.3", true));
            } catch (NoSuchAlgorithmException e2) {
                // If both lookups fail, the first exception, not the second, becomes the cause.
                throw new IllegalStateException("No TLS provider", e);
            }
        }
    }
}
