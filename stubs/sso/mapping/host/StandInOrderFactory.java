package sso.mapping.host;

import com.liferay.portal.kernel.dao.orm.Order;
import com.liferay.portal.kernel.dao.orm.OrderFactory;

/**
 * Stand-in for the portal's Hibernate-backed order factory, not the real one: an order names a
 * model property and a direction, which StandInDynamicQuery turns into SQL.
 */
public class StandInOrderFactory implements OrderFactory {

	@Override
	public Order asc(String propertyName) {
		return new StandInOrder(propertyName, true);
	}

	@Override
	public Order desc(String propertyName) {
		return new StandInOrder(propertyName, false);
	}

	public static class StandInOrder implements Order {

		public StandInOrder(String propertyName, boolean ascending) {
			this.propertyName = propertyName;
			this.ascending = ascending;
		}

		public final boolean ascending;
		public final String propertyName;

	}

}
