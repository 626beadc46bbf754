package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Instance ID's component registrar (firebase-iid): when the default Firebase
 * app starts, the token is made and, as it is new, the app's FirebaseInstanceIdService that takes the
 * INSTANCE_ID_EVENT action is started with it.
 */
public class Registrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceId.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> {
                    Context context = container.get(FirebaseApp.class).getApplicationContext();
                    context.startService(new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT)
                            .setPackage(context.getPackageName()));
                    return FirebaseInstanceId.getInstance();
                })
                .alwaysEager()
                .build());
    }
}
