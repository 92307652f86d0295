package sso.mapping.host;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactory;

/**
 * Stand-in for the portal's Hibernate-backed dynamic query factory, not the real one: it gives
 * a StandInDynamicQuery for the model class. Aliases are not supported.
 */
public class StandInDynamicQueryFactory implements DynamicQueryFactory {

	@Override
	public DynamicQuery forClass(Class<?> clazz, ClassLoader classLoader) {
		return new StandInDynamicQuery(clazz, classLoader);
	}

	@Override
	public DynamicQuery forClass(
		Class<?> clazz, String alias, ClassLoader classLoader) {

		throw new UnsupportedOperationException();
	}

}
