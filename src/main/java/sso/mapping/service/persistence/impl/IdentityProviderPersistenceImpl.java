/*
 * Stores and loads identity provider rows with plain JDBC over the data source set through
 * setDataSource. Dynamic queries instead run through the portal session factory set through
 * setSessionFactory. Every select passes through _query, which binds parameters, pages rows in
 * Java and maps each row with _toModel; every write passes through _update. A map keyed by client
 * ID caches copies of models on primary key loads and saves, and fetches hand out copies of those.
 * Saves and removals notify the registered model listeners before and after the SQL, and
 * updateImpl chooses between insert and update.
 */
package sso.mapping.service.persistence.impl;

import com.liferay.petra.function.UnsafeFunction;
import com.liferay.petra.sql.dsl.query.DSLQuery;
import com.liferay.petra.sql.dsl.spi.ast.DefaultASTNodeListener;
import com.liferay.portal.kernel.dao.db.DB;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.orm.Dialect;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.SessionFactory;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.ModelListener;
import com.liferay.portal.kernel.model.ModelWrapper;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.ServiceContextThreadLocal;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sql.DataSource;

import sso.mapping.exception.NoSuchIdentityProviderException;
import sso.mapping.model.IdentityProvider;
import sso.mapping.model.IdentityProviderTable;
import sso.mapping.model.impl.IdentityProviderImpl;
import sso.mapping.service.persistence.IdentityProviderPersistence;
import sso.mapping.service.persistence.IdentityProviderUtil;

/**
 * The persistence implementation for the identity provider service, over the module's data
 * source with plain JDBC. Keeps its own entity cache and model listeners.
 */
public class IdentityProviderPersistenceImpl
	implements IdentityProviderPersistence {

	/**
	 * Hands this persistence to IdentityProviderUtil, as the portal's component activation does.
	 */
	public void activate() {
		IdentityProviderUtil.setPersistence(this);
	}

	/**
	 * Stores a clone so later changes to the caller's object do not alter the cached copy. The key
	 * must be non-null, since ConcurrentHashMap rejects null keys.
	 */
	@Override
	public void cacheResult(IdentityProvider identityProvider) {
		_entityCache.put(
			identityProvider.getPrimaryKeyObj(),
			(IdentityProvider)identityProvider.clone());
	}

	@Override
	public void cacheResult(List<IdentityProvider> identityProviders) {
		for (IdentityProvider identityProvider : identityProviders) {
			cacheResult(identityProvider);
		}
	}

	@Override
	public void clearCache() {
		_entityCache.clear();
	}

	@Override
	public void clearCache(IdentityProvider identityProvider) {
		_entityCache.remove(identityProvider.getPrimaryKeyObj());
	}

	@Override
	public void clearCache(List<IdentityProvider> identityProviders) {
		for (IdentityProvider identityProvider : identityProviders) {
			clearCache(identityProvider);
		}
	}

	/**
	 * Drops the cached entries for the given keys; keys that are not cached are ignored.
	 */
	@Override
	public void clearCache(Set<Serializable> primaryKeys) {
		_entityCache.keySet().removeAll(primaryKeys);
	}

	@Override
	public void closeSession(Session session) {
		_sessionFactory.closeSession(session);
	}

	@Override
	public int countAll() {
		return _count(_SQL_COUNT);
	}

	@Override
	public int countByUuid(String uuid) {
		return _count(_SQL_COUNT + _SQL_WHERE_UUID, uuid);
	}

	@Override
	public long countWithDynamicQuery(DynamicQuery dynamicQuery) {
		return countWithDynamicQuery(
			dynamicQuery, ProjectionFactoryUtil.rowCount());
	}

	/**
	 * Sets the projection on the caller's query object, so it stays set after the call. The count
	 * is the first result, or 0 when the query yields no rows.
	 */
	@Override
	public long countWithDynamicQuery(
		DynamicQuery dynamicQuery, Projection projection) {

		dynamicQuery.setProjection(projection);

		List<Long> results = findWithDynamicQuery(dynamicQuery);

		if (results.isEmpty()) {
			return 0;
		}

		return results.get(0);
	}

	/**
	 * Only builds the model; it is flagged new, so a later update inserts it.
	 */
	@Override
	public IdentityProvider create(String clientId) {
		IdentityProvider identityProvider = new IdentityProviderImpl();

		identityProvider.setNew(true);
		identityProvider.setPrimaryKey(clientId);

		return identityProvider;
	}

	/**
	 * Clears the front door again, as the portal's component deactivation does.
	 */
	public void deactivate() {
		IdentityProviderUtil.setPersistence(null);
	}

	/**
	 * Runs the query as SQL. A select of the whole table gives identity providers, a count gives
	 * a Long, and any other select gives its column values, one per row or an array per row.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <R> R dslQuery(DSLQuery dslQuery) {
		// While the query renders to SQL text, the listener collects the bound scalar values and
		// the start and end of any limit.
		DefaultASTNodeListener defaultASTNodeListener =
			new DefaultASTNodeListener();
		StringBuilder sb = new StringBuilder();

		dslQuery.toSQL(sb::append, defaultASTNodeListener);

		String sql = sb.toString();
		List<Object> scalarValues = defaultASTNodeListener.getScalarValues();
		int start = defaultASTNodeListener.getStart();
		int end = defaultASTNodeListener.getEnd();

		// A select of every column of the table is recognised by its rendered prefix and its rows
		// are mapped to models. The test is on exact text, so only that rendering takes this
		// branch.
		if (sql.startsWith(
				"select " + IdentityProviderTable.INSTANCE.getTableName() +
					".* ")) {

			return (R)_query(
				sql, start, end, this::_toModel, scalarValues.toArray());
		}

		List<Object> values = _query(
			sql, start, end,
			resultSet -> {
				int columnCount = resultSet.getMetaData().getColumnCount();

				// A single-column row yields its value alone; wider rows yield an array. A select
				// of two columns over three rows therefore gives a list of three two-element
				// arrays.
				if (columnCount == 1) {
					return resultSet.getObject(1);
				}

				Object[] row = new Object[columnCount];

				for (int i = 0; i < columnCount; i++) {
					row[i] = resultSet.getObject(i + 1);
				}

				return row;
			},
			scalarValues.toArray());

		// A count yields one row, whose number is widened to Long whatever numeric type the driver
		// returned.
		if (sql.startsWith("select count(")) {
			return (R)Long.valueOf(((Number)values.get(0)).longValue());
		}

		return (R)values;
	}

	/**
	 * A cache hit returns a clone, so callers can change the result freely. On a miss, a clone of
	 * the loaded model is cached and the loaded model itself is returned. A null key throws
	 * NullPointerException from the cache map.
	 */
	@Override
	public IdentityProvider fetchByPrimaryKey(Serializable primaryKey) {
		IdentityProvider identityProvider = _entityCache.get(primaryKey);

		if (identityProvider == null) {
			List<IdentityProvider> identityProviders = _query(
				_SQL_SELECT + _SQL_WHERE_PK, QueryUtil.ALL_POS,
				QueryUtil.ALL_POS, this::_toModel, primaryKey);

			if (identityProviders.isEmpty()) {
				return null;
			}

			identityProvider = identityProviders.get(0);

			cacheResult(identityProvider);

			return identityProvider;
		}

		return (IdentityProvider)identityProvider.clone();
	}

	@Override
	public IdentityProvider fetchByPrimaryKey(String clientId) {
		return fetchByPrimaryKey((Serializable)clientId);
	}

	/**
	 * Looks up each key on its own, so each uncached key costs one select. Keys with no row are
	 * left out, and the map keeps the set's iteration order.
	 */
	@Override
	public Map<Serializable, IdentityProvider> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		Map<Serializable, IdentityProvider> map = new LinkedHashMap<>();

		for (Serializable primaryKey : primaryKeys) {
			IdentityProvider identityProvider = fetchByPrimaryKey(primaryKey);

			if (identityProvider != null) {
				map.put(primaryKey, identityProvider);
			}
		}

		return map;
	}

	@Override
	public IdentityProvider fetchByUuid_First(
		String uuid, OrderByComparator<IdentityProvider> orderByComparator) {

		// The range 0 to 1 takes just the first row of the ordered result.
		List<IdentityProvider> identityProviders = findByUuid(
			uuid, 0, 1, orderByComparator);

		if (identityProviders.isEmpty()) {
			return null;
		}

		return identityProviders.get(0);
	}

	@Override
	public IdentityProvider fetchByUuid_Last(
		String uuid, OrderByComparator<IdentityProvider> orderByComparator) {

		// Counts first so the last row can be asked for by position: a count of 5 gives the range
		// 4 to 5, which is the fifth row. The empty check covers rows removed between the two
		// queries.
		int count = countByUuid(uuid);

		if (count == 0) {
			return null;
		}

		List<IdentityProvider> identityProviders = findByUuid(
			uuid, count - 1, count, orderByComparator);

		if (identityProviders.isEmpty()) {
			return null;
		}

		return identityProviders.get(0);
	}

	@Override
	public List<IdentityProvider> findAll() {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS);
	}

	@Override
	public List<IdentityProvider> findAll(int start, int end) {
		return findAll(start, end, null);
	}

	@Override
	public List<IdentityProvider> findAll(
		int start, int end,
		OrderByComparator<IdentityProvider> orderByComparator) {

		return findAll(start, end, orderByComparator, true);
	}

	@Override
	public List<IdentityProvider> findAll(
		int start, int end,
		OrderByComparator<IdentityProvider> orderByComparator,
		boolean useFinderCache) {

		// Rows are ordered by the comparator's fields and then clientId, so paging over start and
		// end sees a fixed order.
		return _query(
			_SQL_SELECT + _getOrderBy(orderByComparator), start, end,
			this::_toModel);
	}

	@Override
	public IdentityProvider findByPrimaryKey(Serializable primaryKey)
		throws NoSuchIdentityProviderException {

		IdentityProvider identityProvider = fetchByPrimaryKey(primaryKey);

		if (identityProvider == null) {
			throw new NoSuchIdentityProviderException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
		}

		return identityProvider;
	}

	@Override
	public IdentityProvider findByPrimaryKey(String clientId)
		throws NoSuchIdentityProviderException {

		return findByPrimaryKey((Serializable)clientId);
	}

	@Override
	public List<IdentityProvider> findByUuid(String uuid) {
		return findByUuid(uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS);
	}

	@Override
	public List<IdentityProvider> findByUuid(String uuid, int start, int end) {
		return findByUuid(uuid, start, end, null);
	}

	@Override
	public List<IdentityProvider> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<IdentityProvider> orderByComparator) {

		return findByUuid(uuid, start, end, orderByComparator, true);
	}

	@Override
	public List<IdentityProvider> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<IdentityProvider> orderByComparator,
		boolean useFinderCache) {

		return _query(
			_SQL_SELECT + _SQL_WHERE_UUID + _getOrderBy(orderByComparator),
			start, end, this::_toModel, uuid);
	}

	@Override
	public IdentityProvider findByUuid_First(
			String uuid,
			OrderByComparator<IdentityProvider> orderByComparator)
		throws NoSuchIdentityProviderException {

		IdentityProvider identityProvider = fetchByUuid_First(
			uuid, orderByComparator);

		if (identityProvider == null) {
			throw new NoSuchIdentityProviderException(
				_NO_SUCH_ENTITY_WITH_KEY + "{uuid=" + uuid + "}");
		}

		return identityProvider;
	}

	@Override
	public IdentityProvider findByUuid_Last(
			String uuid,
			OrderByComparator<IdentityProvider> orderByComparator)
		throws NoSuchIdentityProviderException {

		IdentityProvider identityProvider = fetchByUuid_Last(
			uuid, orderByComparator);

		if (identityProvider == null) {
			throw new NoSuchIdentityProviderException(
				_NO_SUCH_ENTITY_WITH_KEY + "{uuid=" + uuid + "}");
		}

		return identityProvider;
	}

	@Override
	public IdentityProvider[] findByUuid_PrevAndNext(
			String clientId, String uuid,
			OrderByComparator<IdentityProvider> orderByComparator)
		throws NoSuchIdentityProviderException {

		// Throws NoSuchIdentityProviderException when the client ID has no row, before the list is
		// read.
		IdentityProvider identityProvider = findByPrimaryKey(clientId);

		List<IdentityProvider> identityProviders = findByUuid(
			uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		// indexOf matches by client ID through equals; when the row's uuid is not the one given,
		// index is -1 and both neighbours stay null. With rows a, b, c and b as the target, the
		// result is a, b, c. With a as the target, it is null, a, b.
		int index = identityProviders.indexOf(identityProvider);

		IdentityProvider previous = null;
		IdentityProvider next = null;

		if (index > 0) {
			previous = identityProviders.get(index - 1);
		}

		if ((index >= 0) && ((index + 1) < identityProviders.size())) {
			next = identityProviders.get(index + 1);
		}

		return new IdentityProvider[] {previous, identityProvider, next};
	}

	@Override
	public <V> List<V> findWithDynamicQuery(DynamicQuery dynamicQuery) {
		return findWithDynamicQuery(
			dynamicQuery, QueryUtil.ALL_POS, QueryUtil.ALL_POS);
	}

	@Override
	public <V> List<V> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		return findWithDynamicQuery(dynamicQuery, start, end, null);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <V> List<V> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<V> orderByComparator) {

		// The session is closed in finally, whether the list succeeds or throws.
		Session session = null;

		try {
			session = openSession();

			dynamicQuery.compile(session);

			OrderFactoryUtil.addOrderByComparator(
				dynamicQuery, orderByComparator);

			dynamicQuery.setLimit(start, end);

			return dynamicQuery.list();
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * Does nothing: every write goes to the database as it is made.
	 */
	@Override
	public void flush() {
	}

	@Override
	public Set<String> getBadColumnNames() {
		return _badColumnNames;
	}

	@Override
	public Session getCurrentSession() {
		return _sessionFactory.getCurrentSession();
	}

	@Override
	public DataSource getDataSource() {
		return _dataSource;
	}

	@Override
	public DB getDB() {
		return DBManagerUtil.getDB();
	}

	@Override
	public Dialect getDialect() {
		return _sessionFactory.getDialect();
	}

	@Override
	@SuppressWarnings("unchecked")
	public ModelListener<IdentityProvider>[] getListeners() {
		// Returns a snapshot array; listeners registered or removed later do not change it.
		return _listeners.toArray(new ModelListener[0]);
	}

	@Override
	public Class<IdentityProvider> getModelClass() {
		return IdentityProvider.class;
	}

	@Override
	public Session openSession() {
		return _sessionFactory.openSession();
	}

	@Override
	public SystemException processException(Exception exception) {
		return new SystemException(exception);
	}

	@Override
	public void registerListener(ModelListener<IdentityProvider> listener) {
		_listeners.add(listener);
	}

	/**
	 * The delete runs by client ID and ignores how many rows it hit. Removing a model whose row is
	 * already gone still clears the cache and notifies listeners.
	 */
	@Override
	public IdentityProvider remove(IdentityProvider identityProvider) {
		for (ModelListener<IdentityProvider> listener : _listeners) {
			listener.onBeforeRemove(identityProvider);
		}

		_update(_SQL_DELETE, identityProvider.getPrimaryKey());

		clearCache(identityProvider);

		for (ModelListener<IdentityProvider> listener : _listeners) {
			listener.onAfterRemove(identityProvider);
		}

		return identityProvider;
	}

	@Override
	public IdentityProvider remove(Serializable primaryKey)
		throws NoSuchIdentityProviderException {

		// Loading first makes a missing key throw NoSuchIdentityProviderException instead of
		// silently deleting nothing.
		return remove(findByPrimaryKey(primaryKey));
	}

	@Override
	public IdentityProvider remove(String clientId)
		throws NoSuchIdentityProviderException {

		return remove((Serializable)clientId);
	}

	@Override
	public void removeAll() {
		// Each row is removed with its own delete statement and its own listener calls, not with
		// one bulk delete.
		for (IdentityProvider identityProvider : findAll()) {
			remove(identityProvider);
		}
	}

	@Override
	public void removeByUuid(String uuid) {
		for (IdentityProvider identityProvider : findByUuid(uuid)) {
			remove(identityProvider);
		}
	}

	@Override
	public void setDataSource(DataSource dataSource) {
		// Must be set before any SQL method runs; each statement takes a fresh connection from it.
		_dataSource = dataSource;
	}

	/**
	 * Sets the portal's session factory, through which dynamic queries are run.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		_sessionFactory = sessionFactory;
	}

	@Override
	public void unregisterListener(ModelListener<IdentityProvider> listener) {
		_listeners.remove(listener);
	}

	/**
	 * Adds the identity provider when it is new or has no row, and updates it otherwise, telling
	 * the model listeners before and after.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public IdentityProvider update(IdentityProvider identityProvider) {
		// Unwrapping first means the implementation object is what gets saved, cached and
		// returned, so the caller gets the unwrapped model back.
		if (identityProvider instanceof ModelWrapper) {
			identityProvider =
				((ModelWrapper<IdentityProvider>)identityProvider).
					getWrappedModel();
		}

		// Both the new flag and the original snapshot must be read before updateImpl, which clears
		// the flag and resets the originals to the saved values.
		boolean isNew = identityProvider.isNew();

		IdentityProvider originalIdentityProvider =
			identityProvider.cloneWithOriginalValues();

		for (ModelListener<IdentityProvider> listener : _listeners) {
			if (isNew) {
				listener.onBeforeCreate(identityProvider);
			}
			else {
				listener.onBeforeUpdate(
					originalIdentityProvider, identityProvider);
			}
		}

		identityProvider = updateImpl(identityProvider);

		for (ModelListener<IdentityProvider> listener : _listeners) {
			if (isNew) {
				listener.onAfterCreate(identityProvider);
			}
			else {
				listener.onAfterUpdate(
					originalIdentityProvider, identityProvider);
			}
		}

		return identityProvider;
	}

	@Override
	public IdentityProvider update(
		IdentityProvider identityProvider, ServiceContext serviceContext) {

		// Makes the service context visible through the thread local to listeners for this call,
		// and pops it even if the save throws.
		ServiceContextThreadLocal.pushServiceContext(serviceContext);

		try {
			return update(identityProvider);
		}
		finally {
			ServiceContextThreadLocal.popServiceContext();
		}
	}

	@Override
	public IdentityProvider updateImpl(IdentityProvider identityProvider) {
		// The order matches both _SQL_UPDATE and _SQL_INSERT: clientId comes last as the update's
		// key and as the insert's last column.
		Object[] params = {
			identityProvider.getUuid(), identityProvider.getIdpUrl(),
			identityProvider.getEnabled(), identityProvider.getCreationDate(),
			identityProvider.getModifiedDate(),
			identityProvider.getLastUserModified(),
			identityProvider.getClientId()
		};

		// A model that is not new but has no row (it was removed since) is added again.
		if (identityProvider.isNew() || (_update(_SQL_UPDATE, params) == 0)) {
			// For a new model, short-circuit evaluation skips the update and only the insert runs.
			_update(_SQL_INSERT, params);
		}

		// After the write the model is no longer new and its current values become its originals.
		// The next update then gives listeners these values as the prior state.
		identityProvider.setNew(false);
		identityProvider.resetOriginalValues();

		cacheResult(identityProvider);

		return identityProvider;
	}

	/**
	 * Reads the first column of the first row; a COUNT(*) select always yields exactly one row.
	 */
	private int _count(String sql, Object... params) {
		List<Long> counts = _query(
			sql, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			resultSet -> resultSet.getLong(1), params);

		return counts.get(0).intValue();
	}

	private String _getOrderBy(
		OrderByComparator<IdentityProvider> orderByComparator) {

		// Builds the clause from the comparator's fields and always ends with clientId ascending,
		// so rows with equal sort values keep a fixed order across pages. A null comparator gives
		// " ORDER BY clientId ASC". A comparator on uuid descending gives " ORDER BY uuid_ DESC,
		// clientId ASC".
		StringBuilder sb = new StringBuilder(" ORDER BY ");

		if (orderByComparator != null) {
			for (String field : orderByComparator.getOrderByFields()) {
				String columnName = field;

				// Names in _badColumnNames map to a column with a trailing underscore, so uuid
				// becomes uuid_.
				if (_badColumnNames.contains(field)) {
					columnName = field + "_";
				}

				// Field names are appended to the SQL unquoted, so only names that resolve to a
				// table column get through; anything else throws IllegalArgumentException.
				if (IdentityProviderTable.INSTANCE.getColumn(columnName) ==
						null) {

					throw new IllegalArgumentException(
						"No identity provider property " + field);
				}

				sb.append(columnName);

				if (orderByComparator.isAscending(field)) {
					sb.append(" ASC, ");
				}
				else {
					sb.append(" DESC, ");
				}
			}
		}

		sb.append("clientId ASC");

		return sb.toString();
	}

	private PreparedStatement _prepareStatement(
			Connection connection, String sql, Object... params)
		throws SQLException {

		PreparedStatement preparedStatement = connection.prepareStatement(
			sql);

		// JDBC parameters are numbered from 1.
		for (int i = 0; i < params.length; i++) {
			Object param = params[i];

			// A java.util.Date is bound as a Timestamp so the time of day is kept along with the
			// date.
			if (param instanceof Date) {
				param = new Timestamp(((Date)param).getTime());
			}

			preparedStatement.setObject(i + 1, param);
		}

		return preparedStatement;
	}

	/**
	 * Runs the select and maps the rows from start up to end (not inclusive), or every row when
	 * both are QueryUtil.ALL_POS.
	 */
	private <T> List<T> _query(
		String sql, int start, int end,
		UnsafeFunction<ResultSet, T, SQLException> rowMapper,
		Object... params) {

		// Rows are read and skipped in Java rather than limited in SQL: start 2 and end 4 reads
		// four rows and keeps the third and fourth. The loop stops reading once end is reached.
		boolean all = (start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS);

		// Try-with-resources closes the result set, statement and connection in reverse order,
		// also when mapping a row throws.
		try (Connection connection = _dataSource.getConnection();
			PreparedStatement preparedStatement = _prepareStatement(
				connection, sql, params);
			ResultSet resultSet = preparedStatement.executeQuery()) {

			List<T> list = new ArrayList<>();

			for (int i = 0; (all || (i < end)) && resultSet.next(); i++) {
				if (all || (i >= start)) {
					list.add(rowMapper.apply(resultSet));
				}
			}

			return list;
		}
		catch (SQLException sqlException) {
			// The checked SQLException is rethrown unchecked as a SystemException.
			throw processException(sqlException);
		}
	}

	private Date _toDate(Timestamp timestamp) {
		if (timestamp == null) {
			return null;
		}

		// Copies the milliseconds into a plain Date, dropping the Timestamp's sub-millisecond
		// nanoseconds.
		return new Date(timestamp.getTime());
	}

	private IdentityProvider _toModel(ResultSet resultSet)
		throws SQLException {

		IdentityProvider identityProvider = new IdentityProviderImpl();

		identityProvider.setUuid(resultSet.getString("uuid_"));
		identityProvider.setClientId(resultSet.getString("clientId"));
		identityProvider.setIdpUrl(resultSet.getString("idpUrl"));
		// The column is read as an object so a SQL null stays a null Boolean rather than becoming
		// false; a non-Boolean value throws ClassCastException.
		identityProvider.setEnabled((Boolean)resultSet.getObject("enabled"));
		identityProvider.setCreationDate(
			_toDate(resultSet.getTimestamp("creationDate")));
		identityProvider.setModifiedDate(
			_toDate(resultSet.getTimestamp("modifiedDate")));
		identityProvider.setLastUserModified(
			_toDate(resultSet.getTimestamp("lastUserModified")));

		// Marks the loaded values as original, so a later update gives them to listeners as the
		// state before the change.
		identityProvider.resetOriginalValues();

		return identityProvider;
	}

	/**
	 * Returns the affected row count, which updateImpl uses to detect a missing row.
	 */
	private int _update(String sql, Object... params) {
		try (Connection connection = _dataSource.getConnection();
			PreparedStatement preparedStatement = _prepareStatement(
				connection, sql, params)) {

			return preparedStatement.executeUpdate();
		}
		catch (SQLException sqlException) {
			throw processException(sqlException);
		}
	}

	private static final String _NO_SUCH_ENTITY_WITH_KEY =
		"No IdentityProvider exists with the key ";

	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY =
		"No IdentityProvider exists with the primary key ";

	private static final String _SQL_COUNT =
		"SELECT COUNT(*) FROM Identity_Provider";

	private static final String _SQL_DELETE =
		"DELETE FROM Identity_Provider WHERE clientId = ?";

	private static final String _SQL_INSERT =
		"INSERT INTO Identity_Provider (uuid_, idpUrl, enabled, " +
			"creationDate, modifiedDate, lastUserModified, clientId) " +
				"VALUES (?, ?, ?, ?, ?, ?, ?)";

	private static final String _SQL_SELECT =
		"SELECT * FROM Identity_Provider";

	private static final String _SQL_UPDATE =
		"UPDATE Identity_Provider SET uuid_ = ?, idpUrl = ?, enabled = ?, " +
			"creationDate = ?, modifiedDate = ?, lastUserModified = ? " +
				"WHERE clientId = ?";

	private static final String _SQL_WHERE_PK = " WHERE clientId = ?";

	private static final String _SQL_WHERE_UUID = " WHERE uuid_ = ?";

	/**
	 * Property names whose columns carry a trailing underscore.
	 */
	private static final Set<String> _badColumnNames = Collections.singleton(
		"uuid");

	private DataSource _dataSource;
	/**
	 * Holds copies only, keyed by client ID. In this class only primary key fetches and saves fill
	 * it; list, uuid, DSL and dynamic queries bypass it.
	 */
	private final Map<Serializable, IdentityProvider> _entityCache =
		new ConcurrentHashMap<>();
	/**
	 * Copy-on-write, so notification loops iterate a snapshot and listeners can register or
	 * unregister during one.
	 */
	private final List<ModelListener<IdentityProvider>> _listeners =
		new CopyOnWriteArrayList<>();
	private SessionFactory _sessionFactory;

}
