package com.quadafen.mgmt;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Carries every failure of a batch of operations. The first failure is also the cause.
 */
public class BatchException extends RuntimeException {

    private final List<Throwable> causes;

    public BatchException(Throwable... causes) {
        super(causes.length + " failure(s) in batch", causes.length > 0 ? causes[0] : null);
        this.causes = Collections.unmodifiableList(Arrays.asList(causes.clone()));
    }

    public List<Throwable> getAllCauses() {
        return causes;
    }
}
