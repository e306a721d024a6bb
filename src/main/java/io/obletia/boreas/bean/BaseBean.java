package io.obletia.boreas.bean;

import io.obletia.boreas.exception.FieldVerifyFailedException;

import java.io.Serializable;

import javax.validation.Validation;
import javax.validation.Validator;

public abstract class BaseBean implements Serializable {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * Checks the bean's constraints, such as @NotNull.
     */
    public void verify() {
        if (!VALIDATOR.validate(this).isEmpty()) {
            throw new FieldVerifyFailedException();
        }
    }
}
