// Stand-in for Firebase Instance ID (see FirebaseInstanceId): an instance id with its token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
