/*
 * Declares a chain of clientless requests that is started with execute, and a factory that builds
 * one from a pass, the shared configuration and back end, and a listener. The factory picks the
 * concrete chain by the class it is asked for.
 */
package com.quadafen.android.tveauthcomponent.pass.clientless;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.TVEPass;
import com.quadafen.android.tveauthcomponent.utils.BackEnd;
import com.quadafen.android.tveauthcomponent.utils.ConfigManager;

public interface ClientlessApiChain<ListenerT> {
    void execute();

    class Factory {
        @NonNull
        private final ConfigManager configManager;
        @NonNull
        private final BackEnd backEnd;

        public Factory(@NonNull final ConfigManager configManager, @NonNull final BackEnd backEnd) {
            this.configManager = configManager;
            this.backEnd = backEnd;
        }

        /**
         * Matches chainClass by identity. For GetMediaTokenChain the listener must be a
         * PassCheckStatusListener, because it is cast without a check. Any other class throws
         * IllegalArgumentException.
         */
        @SuppressWarnings("unchecked")
        <ResultT extends ClientlessApiChain<ListenerT>, ListenerT> ClientlessApiChain<?> create(
                @NonNull final TVEClientlessPass pass, final Class<ResultT> chainClass,
                final ListenerT listener) {
            if (chainClass == GetMediaTokenChain.class) {
                return new GetMediaTokenChain(pass, backEnd, configManager,
                        (TVEPass.PassCheckStatusListener) listener);
            }
            throw new IllegalArgumentException("Only GetMediaToken chain currently exists.");
        }
    }
}
