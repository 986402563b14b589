/*
 * Carries an authentication failure as a checked exception with a category code, an optional
 * user-facing message, an optional provider and an optional cause. Instances are made only through
 * the nested Builder: its constructor demands the detailed message, its setters add the optional
 * parts, and build() hands everything to the private constructor. The detailed message and the
 * cause go to the Exception superclass, so getMessage() and getCause() return them.
 */
package com.quadafen.android.tveauthcomponent.error;

import com.quadafen.android.tveauthcomponent.model.TVEProvider;

public class TVEException extends Exception {

    public enum Code {
        USER_NOT_AUTHORIZED_ERROR,
        GENERIC_ERROR,
        INITIALIZATION_ERROR,
        SOCIAL_MEDIA_ERROR
    }

    /**
     * Can be null, since the Builder constructor does not check the code it receives.
     */
    private Code code;
    private String localizedMessage;
    private TVEProvider providerInvolved;

    private TVEException(Builder builder){
        super(builder.detailedMessage, builder.throwable);
        this.code = builder.code;
        this.localizedMessage = builder.localizedMessage;
        this.providerInvolved = builder.providerInvolved;
    }

    public Code getCode() {
        return code;
    }

    @Override
    public String getLocalizedMessage() {
        // With no localized message set, Throwable's default returns getMessage(), which is the
        // detailed message the Builder required.
        return localizedMessage != null ? localizedMessage : super.getLocalizedMessage();
    }

    public TVEProvider getProviderInvolved() {
        return providerInvolved;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TVEException that = (TVEException) o;

        if (code != that.code) return false;
        // Causes are compared through their own equals; for a plain Throwable that means identity.
        if (this.getMessage() != null ? !this.getMessage().equals(that.getMessage()) : that.getMessage() != null)
            return false;
        // Compares the field rather than getLocalizedMessage(), so an unset localized message
        // never equals one set to the detailed message's text.
        if (localizedMessage != null ? !localizedMessage.equals(that.localizedMessage) : that.localizedMessage != null)
            return false;
        if (this.getCause() != null ? !this.getCause().equals(that.getCause()) : that.getCause() != null) return false;
        return providerInvolved != null ? providerInvolved.equals(that.providerInvolved) : that.providerInvolved == null;
    }

    public static class Builder {
        private TVEException.Code code;
        private String detailedMessage;
        private String localizedMessage;
        private TVEProvider providerInvolved;
        private Throwable throwable;

        public Builder(TVEException.Code code, String detailedMessage) {
            // Checked here so every built exception has a non-null getMessage().
            if (detailedMessage == null) {
                throw new IllegalArgumentException("detailedMessage == null");
            }
            this.code = code;
            this.detailedMessage = detailedMessage;
        }

        public Builder setLocalizedMessage(String localizedMessage) {
            this.localizedMessage = localizedMessage;
            return this;
        }

        public Builder setMvpd(TVEProvider provider) {
            this.providerInvolved = provider;
            return this;
        }

        public Builder setCause(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        public TVEException build() {
            return new TVEException(this);
        }
    }
}
