/*
 * rowCount returns the same empty marker object on every call, with no SQL or property of its own,
 * whereas the portal's factory gives a projection that wraps Hibernate's row count.
 */
package sso.mapping.host;

import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.dao.orm.ProjectionFactory;
import com.liferay.portal.kernel.dao.orm.ProjectionList;
import com.liferay.portal.kernel.dao.orm.Type;

/**
 * Stand-in for the portal's Hibernate-backed projection factory, not the real one: only the row
 * count, which StandInDynamicQuery runs as SELECT COUNT(*). The other members throw
 * UnsupportedOperationException.
 */
public class StandInProjectionFactory implements ProjectionFactory {

	public static final Projection ROW_COUNT = new Projection() {
	};

	@Override
	public Projection alias(Projection projection, String alias) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Projection avg(String propertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Projection count(String propertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Projection countDistinct(String propertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Projection distinct(Projection projection) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Projection groupProperty(String propertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Projection max(String propertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Projection min(String propertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ProjectionList projectionList() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Projection property(String propertyName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Projection rowCount() {
		return ROW_COUNT;
	}

	@Override
	public Projection sqlGroupProjection(
		String sql, String groupBy, String[] columnAliases, Type[] types) {

		throw new UnsupportedOperationException();
	}

	@Override
	public Projection sqlProjection(
		String sql, String[] columnAliases, Type[] types) {

		throw new UnsupportedOperationException();
	}

	@Override
	public Projection sum(String propertyName) {
		throw new UnsupportedOperationException();
	}

}
