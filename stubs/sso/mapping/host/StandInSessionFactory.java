package sso.mapping.host;

import com.liferay.portal.kernel.dao.orm.Dialect;
import com.liferay.portal.kernel.dao.orm.ORMException;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.SessionFactory;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * Stand-in for the portal's Hibernate-backed session factory, not the real one: it opens
 * sessions over the host's data source. The members the module does not call throw
 * UnsupportedOperationException.
 */
public class StandInSessionFactory implements SessionFactory {

	public StandInSessionFactory(DataSource dataSource) {
		_dataSource = dataSource;
	}

	@Override
	public void closeSession(Session session) {
		if (session != null) {
			session.close();
		}
	}

	@Override
	public Session getCurrentSession() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Dialect getDialect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Session openNewSession(Connection connection) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Session openSession() {
		try {
			return new StandInSession(_dataSource.getConnection());
		}
		catch (SQLException sqlException) {
			throw new ORMException(sqlException);
		}
	}

	private final DataSource _dataSource;

}
