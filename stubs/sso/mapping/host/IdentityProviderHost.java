/*
 * Loads the table script into a new in-memory HSQLDB database, installs the ORM factories, wires
 * persistence into the local service, then activates persistence, local service and remote service
 * in that order; main boots and prints both service identifiers and the row count.
 */
package sso.mapping.host;

import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;

import java.io.InputStream;

import java.nio.charset.StandardCharsets;

import java.sql.Connection;
import java.sql.Statement;

import java.util.UUID;

import org.hsqldb.jdbc.JDBCDataSource;

import sso.mapping.service.IdentityProviderLocalServiceUtil;
import sso.mapping.service.IdentityProviderServiceUtil;
import sso.mapping.service.impl.IdentityProviderLocalServiceImpl;
import sso.mapping.service.impl.IdentityProviderServiceImpl;
import sso.mapping.service.persistence.impl.IdentityProviderPersistenceImpl;

/**
 * Stand-in for the Liferay portal that deploys this module, not the real one: it does the
 * portal's part of starting the module and no more. Each boot gives the module a new, empty
 * in-memory HSQLDB database.
 */
public class IdentityProviderHost {

	public static void boot() throws Exception {
		JDBCDataSource dataSource = new JDBCDataSource();

		dataSource.setUrl("jdbc:hsqldb:mem:" + UUID.randomUUID());
		dataSource.setUser("SA");

		try (InputStream inputStream =
				IdentityProviderHost.class.getResourceAsStream(
					"/META-INF/sql/tables.sql");
			Connection connection = dataSource.getConnection();
			Statement statement = connection.createStatement()) {

			statement.execute(
				new String(
					inputStream.readAllBytes(), StandardCharsets.UTF_8));
		}

		new DynamicQueryFactoryUtil().setDynamicQueryFactory(
			new StandInDynamicQueryFactory());
		new OrderFactoryUtil().setOrderFactory(new StandInOrderFactory());
		new ProjectionFactoryUtil().setProjectionFactory(
			new StandInProjectionFactory());
		new RestrictionsFactoryUtil().setRestrictionsFactory(
			new StandInRestrictionsFactory());

		IdentityProviderPersistenceImpl identityProviderPersistence =
			new IdentityProviderPersistenceImpl();

		identityProviderPersistence.setDataSource(dataSource);
		identityProviderPersistence.setSessionFactory(
			new StandInSessionFactory(dataSource));

		IdentityProviderLocalServiceImpl identityProviderLocalService =
			new IdentityProviderLocalServiceImpl();

		identityProviderLocalService.setIdentityProviderPersistence(
			identityProviderPersistence);

		identityProviderPersistence.activate();
		identityProviderLocalService.activate();
		new IdentityProviderServiceImpl().activate();
	}

	public static void main(String[] args) throws Exception {
		boot();

		System.out.println(
			IdentityProviderLocalServiceUtil.getOSGiServiceIdentifier());
		System.out.println(
			IdentityProviderServiceUtil.getOSGiServiceIdentifier());
		System.out.println(
			IdentityProviderLocalServiceUtil.getIdentityProvidersCount());
	}

}
