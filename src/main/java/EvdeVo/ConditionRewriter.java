package EvdeVo;

/**
 * Turns a condition tree into an equivalent one.
 */
public abstract class ConditionRewriter {
	protected abstract Condition rewrite(Condition condition) throws Exception;
}
