package sso.mapping.host;

import com.liferay.petra.sql.dsl.Column;
import com.liferay.petra.sql.dsl.Table;
import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.dao.orm.Criterion;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ORMException;
import com.liferay.portal.kernel.dao.orm.Order;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.model.BaseModel;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sso.mapping.host.StandInOrderFactory.StandInOrder;
import sso.mapping.host.StandInRestrictionsFactory.StandInCriterion;

/**
 * Stand-in for the portal's Hibernate-backed dynamic query, not the real one. It finds the
 * model's table as the INSTANCE of the class named like the model with "Table" after it, and
 * its implementation through @ImplementationClassName; a property maps to the column of its name,
 * or of its name with "_" after it. list() runs the criteria, the orders, the limit and the row
 * count as SQL on the compiled session's connection, and gives models or the count.
 */
public class StandInDynamicQuery implements DynamicQuery {

	public StandInDynamicQuery(Class<?> modelClass, ClassLoader classLoader) {
		_modelClass = modelClass;
		_classLoader = classLoader;
	}

	@Override
	public DynamicQuery add(Criterion criterion) {
		_criteria.add((StandInCriterion)criterion);

		return this;
	}

	@Override
	public DynamicQuery addOrder(Order order) {
		_orders.add((StandInOrder)order);

		return this;
	}

	@Override
	public void compile(Session session) {
		_session = session;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List list() {
		Table<?> table = _getTable();

		StringBuilder sb = new StringBuilder("SELECT ");

		if (_projection == null) {
			sb.append("*");
		}
		else {
			// Any projection is run as COUNT(*) in this stub; Liferay's dynamic query applies the
			// projection it is given, such as a property or a sum.
			sb.append("COUNT(*)");
		}

		sb.append(" FROM ");
		sb.append(table.getTableName());

		for (int i = 0; i < _criteria.size(); i++) {
			StandInCriterion standInCriterion = _criteria.get(i);

			if (i == 0) {
				sb.append(" WHERE ");
			}
			else {
				sb.append(" AND ");
			}

			sb.append(_getColumnName(table, standInCriterion.propertyName));
			sb.append(standInCriterion.operator);
			sb.append("?");
		}

		for (int i = 0; (_projection == null) && (i < _orders.size()); i++) {
			StandInOrder standInOrder = _orders.get(i);

			if (i == 0) {
				sb.append(" ORDER BY ");
			}
			else {
				sb.append(", ");
			}

			sb.append(_getColumnName(table, standInOrder.propertyName));

			if (standInOrder.ascending) {
				sb.append(" ASC");
			}
			else {
				sb.append(" DESC");
			}
		}

		List<Object> results = new ArrayList<>();

		_session.apply(
			connection -> {
				try (PreparedStatement preparedStatement =
						connection.prepareStatement(sb.toString())) {

					for (int i = 0; i < _criteria.size(); i++) {
						preparedStatement.setObject(
							i + 1, _toSQLValue(_criteria.get(i).value));
					}

					ResultSet resultSet = preparedStatement.executeQuery();

					for (int i = 0; resultSet.next(); i++) {
						if (_projection != null) {
							results.add(resultSet.getLong(1));
						}
						else if (((_start == QueryUtil.ALL_POS) &&
								  (_end == QueryUtil.ALL_POS)) ||
								 ((i >= _start) && (i < _end))) {

							results.add(_toModel(table, resultSet));
						}
					}
				}
			});

		return results;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List list(boolean unmodifiable) {
		// Throws in this stub; in Liferay, list(boolean) runs the query and returns its results.
		throw new UnsupportedOperationException();
	}

	@Override
	public void setLimit(int start, int end) {
		_start = start;
		_end = end;
	}

	@Override
	public DynamicQuery setProjection(Projection projection) {
		_projection = projection;

		return this;
	}

	@Override
	public DynamicQuery setProjection(
		Projection projection, boolean useColumnAlias) {

		// Throws in this stub, while Liferay's dynamic query sets the projection through this
		// overload as well.
		throw new UnsupportedOperationException();
	}

	private String _getColumnName(Table<?> table, String propertyName) {
		Column<?, ?> column = table.getColumn(propertyName);

		if (column == null) {
			column = table.getColumn(propertyName + "_");
		}

		if (column == null) {
			throw new ORMException(
				"No property " + propertyName + " in " + _modelClass);
		}

		return column.getName();
	}

	private Table<?> _getTable() {
		try {
			Class<?> tableClass = _classLoader.loadClass(
				_modelClass.getName() + "Table");

			return (Table<?>)tableClass.getField(
				"INSTANCE"
			).get(
				null
			);
		}
		catch (ReflectiveOperationException reflectiveOperationException) {
			throw new ORMException(reflectiveOperationException);
		}
	}

	private BaseModel<?> _toModel(Table<?> table, ResultSet resultSet)
		throws SQLException {

		Map<String, Object> attributes = new HashMap<>();

		for (Column<?, ?> column : table.getColumns()) {
			Object value = resultSet.getObject(column.getName());

			if (value instanceof Timestamp) {
				value = new Date(((Timestamp)value).getTime());
			}

			String columnName = column.getName();

			if (columnName.endsWith("_")) {
				columnName = columnName.substring(0, columnName.length() - 1);
			}

			attributes.put(columnName, value);
		}

		ImplementationClassName implementationClassName =
			_modelClass.getAnnotation(ImplementationClassName.class);

		try {
			BaseModel<?> baseModel = (BaseModel<?>)_classLoader.loadClass(
				implementationClassName.value()
			).getDeclaredConstructor(
			).newInstance();

			baseModel.setModelAttributes(attributes);
			baseModel.resetOriginalValues();

			return baseModel;
		}
		catch (ReflectiveOperationException reflectiveOperationException) {
			throw new ORMException(reflectiveOperationException);
		}
	}

	private Object _toSQLValue(Object value) {
		if (value instanceof Date) {
			return new Timestamp(((Date)value).getTime());
		}

		return value;
	}

	private final ClassLoader _classLoader;
	private final List<StandInCriterion> _criteria = new ArrayList<>();
	private int _end = QueryUtil.ALL_POS;
	private final Class<?> _modelClass;
	private final List<StandInOrder> _orders = new ArrayList<>();
	private Projection _projection;
	private Session _session;
	private int _start = QueryUtil.ALL_POS;

}
