// Stand-in for Firebase Instance ID (see FirebaseInstanceId): the result that carries the token.
package com.google.firebase.iid;

/**
 * Has no getId, unlike the real result.
 */
public interface InstanceIdResult {
    String getToken();
}
