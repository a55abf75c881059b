package EvdeVo;

/**
 * An expression that is true or false, as in a WHERE clause.
 */
public abstract class Condition extends Expression {
}
