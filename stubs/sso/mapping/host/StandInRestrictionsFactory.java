/*
 * eq and like only record the property name, an operator text with its surrounding spaces and the
 * raw value, whereas the portal's factory wraps real Hibernate criteria; no type is attached to
 * the value here.
 */
package sso.mapping.host;

import com.liferay.portal.kernel.dao.orm.Conjunction;
import com.liferay.portal.kernel.dao.orm.Criterion;
import com.liferay.portal.kernel.dao.orm.Disjunction;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactory;
import com.liferay.portal.kernel.dao.orm.Type;

import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for the portal's Hibernate-backed restrictions factory, not the real one: eq and like
 * give a criterion on a model property, which StandInDynamicQuery runs as SQL. The other members
 * throw UnsupportedOperationException.
 */
public class StandInRestrictionsFactory implements RestrictionsFactory {

	@Override
	public Criterion allEq(Map<String, Criterion> propertyNameValues) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion and(Criterion lhs, Criterion rhs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion between(String propertyName, Object lo, Object hi) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Conjunction conjunction() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Disjunction disjunction() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion eq(String propertyName, Object value) {
		return new StandInCriterion(propertyName, " = ", value);
	}

	@Override
	public Criterion eqProperty(String propertyName, String otherPropertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion ge(String propertyName, Object value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion geProperty(String propertyName, String otherPropertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion gt(String propertyName, Object value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion gtProperty(String propertyName, String otherPropertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion ilike(String propertyName, Object value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion in(String propertyName, Collection<?> values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion in(String propertyName, Object[] values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion isEmpty(String propertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion isNotEmpty(String propertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion isNotNull(String propertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion isNull(String propertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion le(String propertyName, Object value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion leProperty(String propertyName, String otherPropertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion like(String propertyName, Object value) {
		return new StandInCriterion(propertyName, " LIKE ", value);
	}

	@Override
	public Criterion lt(String propertyName, Object value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion ltProperty(String propertyName, String otherPropertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion ne(String propertyName, Object value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion neProperty(String propertyName, String otherPropertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion not(Criterion expression) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion or(Criterion lhs, Criterion rhs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion sizeEq(String propertyName, int size) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion sizeGe(String propertyName, int size) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion sizeGt(String propertyName, int size) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion sizeLe(String propertyName, int size) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion sizeLt(String propertyName, int size) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion sizeNe(String propertyName, int size) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion sqlRestriction(String sql) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion sqlRestriction(String sql, Object value, Type type) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Criterion sqlRestriction(String sql, Object[] values, Type[] types) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Holds one comparison in public final fields, for example propertyName "name", operator "
	 * LIKE " and value "a%".
	 */
	public static class StandInCriterion implements Criterion {

		public StandInCriterion(
			String propertyName, String operator, Object value) {

			this.propertyName = propertyName;
			this.operator = operator;
			this.value = value;
		}

		public final String operator;
		public final String propertyName;
		public final Object value;

	}

}
