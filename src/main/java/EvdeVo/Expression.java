package EvdeVo;

/**
 * The base of every node of a statement: conditions, column references and values.
 */
public abstract class Expression {
}
