/*
 * apply passes the single held JDBC connection straight to the consumer and turns any SQLException
 * into ORMException; close closes that same connection and returns it. No Hibernate session stands
 * behind this one, so nothing is cached or flushed.
 */
package sso.mapping.host;

import com.liferay.petra.function.UnsafeConsumer;
import com.liferay.petra.sql.dsl.query.DSLQuery;
import com.liferay.portal.kernel.dao.orm.LockMode;
import com.liferay.portal.kernel.dao.orm.ORMException;
import com.liferay.portal.kernel.dao.orm.Query;
import com.liferay.portal.kernel.dao.orm.SQLQuery;
import com.liferay.portal.kernel.dao.orm.Session;

import java.io.Serializable;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Stand-in for the portal's Hibernate session, not the real one: it holds one JDBC connection
 * and hands it to apply. The members nothing calls throw UnsupportedOperationException.
 */
public class StandInSession implements Session {

	public StandInSession(Connection connection) {
		_connection = connection;
	}

	@Override
	public void apply(UnsafeConsumer<Connection, SQLException> unsafeConsumer) {
		try {
			unsafeConsumer.accept(_connection);
		}
		catch (SQLException sqlException) {
			throw new ORMException(sqlException);
		}
	}

	@Override
	public void clear() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Connection close() {
		try {
			_connection.close();
		}
		catch (SQLException sqlException) {
			throw new ORMException(sqlException);
		}

		return _connection;
	}

	@Override
	public boolean contains(Object object) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Query createQuery(String queryString) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Query createQuery(String queryString, boolean strictName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SQLQuery createSQLQuery(String queryString) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SQLQuery createSQLQuery(String queryString, boolean strictName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SQLQuery createSynchronizedSQLQuery(DSLQuery dslQuery) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SQLQuery createSynchronizedSQLQuery(String queryString) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SQLQuery createSynchronizedSQLQuery(
		String queryString, boolean strictName) {

		throw new UnsupportedOperationException();
	}

	@Override
	public SQLQuery createSynchronizedSQLQuery(
		String queryString, boolean strictName, String[] tableNames) {

		throw new UnsupportedOperationException();
	}

	@Override
	public void delete(Object object) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void evict(Class<?> clazz, Serializable id) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void evict(Object object) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void flush() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object get(Class<?> clazz, Serializable id) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object get(Class<?> clazz, Serializable id, LockMode lockMode) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object getWrappedSession() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isDirty() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object load(Class<?> clazz, Serializable id) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object merge(Object object) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Serializable save(Object object) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveOrUpdate(Object object) {
		throw new UnsupportedOperationException();
	}

	private final Connection _connection;

}
