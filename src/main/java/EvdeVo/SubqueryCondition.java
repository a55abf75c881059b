package EvdeVo;

/**
 * A condition on the rows of a subquery, such as Id IN (SELECT ...). It has no inverse form.
 */
public class SubqueryCondition extends Condition {
	private Expression left;
	private Statement subquery;

	public SubqueryCondition(Expression left, Statement subquery) {
		this.left = left;
		this.subquery = subquery;
	}

	public Expression getLeft() {
		return left;
	}
}
