/*
 * Runs Bean Validation against the instance through one Validator shared by all subclasses, and
 * throws FieldVerifyFailedException as soon as any constraint is violated.
 */
package io.obletia.boreas.bean;

import io.obletia.boreas.exception.FieldVerifyFailedException;

import java.io.Serializable;

import javax.validation.Validation;
import javax.validation.Validator;

public abstract class BaseBean implements Serializable {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    public void verify() {
        if (!VALIDATOR.validate(this).isEmpty()) {
            throw new FieldVerifyFailedException();
        }
    }
}
