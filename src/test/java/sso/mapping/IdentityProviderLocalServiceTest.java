/*
 * JUnit tests that drive the identity provider local service through its static
 * IdentityProviderLocalServiceUtil facade. Each test starts from IdentityProviderHost.boot(),
 * which opens an in-memory HSQLDB database under a new random name and creates the tables from
 * tables.sql, so no test sees rows left by another. The public static helpers for adding a row,
 * listing client ids and building an order-by comparator are also used by the persistence and
 * wrapper tests in this package. Several tests clear the persistence cache before reading back, so
 * the assertions check what reached the database rather than the instance held in memory.
 */
package sso.mapping;

import com.liferay.petra.sql.dsl.DSLQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import sso.mapping.exception.NoSuchIdentityProviderException;
import sso.mapping.host.IdentityProviderHost;
import sso.mapping.model.IdentityProvider;
import sso.mapping.model.IdentityProviderTable;
import sso.mapping.service.IdentityProviderLocalService;
import sso.mapping.service.IdentityProviderLocalServiceUtil;
import sso.mapping.service.IdentityProviderLocalServiceWrapper;
import sso.mapping.service.IdentityProviderService;
import sso.mapping.service.IdentityProviderServiceUtil;
import sso.mapping.service.IdentityProviderServiceWrapper;
import sso.mapping.service.persistence.IdentityProviderUtil;

public class IdentityProviderLocalServiceTest {

	/**
	 * Builds a model keyed by clientId, sets the three given fields and stores it through the
	 * service, returning what addIdentityProvider returns; the creation, modified and last-user
	 * dates stay unset, which is why the wrapper test expects a null original modified date.
	 */
	public static IdentityProvider add(
		String clientId, String uuid, String idpUrl, boolean enabled) {

		IdentityProvider identityProvider =
			IdentityProviderLocalServiceUtil.createIdentityProvider(clientId);

		identityProvider.setUuid(uuid);
		identityProvider.setIdpUrl(idpUrl);
		identityProvider.setEnabled(enabled);

		return IdentityProviderLocalServiceUtil.addIdentityProvider(
			identityProvider);
	}

	/**
	 * Keeps the list order, so assertions on the result check both which rows came back and in
	 * what sequence.
	 */
	public static List<String> clientIds(List<IdentityProvider> list) {
		return list.stream(
		).map(
			IdentityProvider::getClientId
		).collect(
			Collectors.toList()
		);
	}

	/**
	 * Its compare returns 0 for every pair, so it sorts nothing in memory; it only carries one
	 * field name and a direction, and any ordering the tests see must come from the persistence
	 * reading getOrderByFields and isAscending.
	 */
	public static OrderByComparator<IdentityProvider> orderBy(
		String field, boolean ascending) {

		return new OrderByComparator<IdentityProvider>() {

			@Override
			public int compare(IdentityProvider a, IdentityProvider b) {
				return 0;
			}

			@Override
			public String[] getOrderByFields() {
				return new String[] {field};
			}

			@Override
			public boolean isAscending(String field) {
				// The parameter hides the captured field name, and the same direction is returned
				// whatever field is asked about.
				return ascending;
			}

		};
	}

	@BeforeEach
	public void setUp() throws Exception {
		IdentityProviderHost.boot();
	}

	@Test
	public void testAddAndLookUp() throws Exception {
		IdentityProvider identityProvider =
			IdentityProviderLocalServiceUtil.createIdentityProvider("a");

		// A fixed time with a nonzero millisecond part; the equality checks below pass only if the
		// stored dates keep their milliseconds.
		Date date = new Date(1700000123456L);

		identityProvider.setUuid("u");
		identityProvider.setIdpUrl("https://idp.example/a");
		identityProvider.setEnabled(true);
		identityProvider.setCreationDate(date);
		identityProvider.setModifiedDate(date);
		identityProvider.setLastUserModified(date);

		// fetch gives null for a missing key, while get throws NoSuchIdentityProviderException, as
		// checked at the end.
		Assertions.assertNull(
			IdentityProviderLocalServiceUtil.fetchIdentityProvider("a"));

		IdentityProviderLocalServiceUtil.addIdentityProvider(identityProvider);

		// Without this, get could hand back the very instance that was added, and the comparisons
		// below would compare the object with itself instead of with the stored row.
		IdentityProviderUtil.clearCache();

		IdentityProvider stored =
			IdentityProviderLocalServiceUtil.getIdentityProvider("a");

		Assertions.assertEquals(
			identityProvider.getModelAttributes(),
			stored.getModelAttributes());
		Assertions.assertEquals(date, stored.getCreationDate());
		Assertions.assertFalse(stored.isNew());
		Assertions.assertEquals(
			stored,
			IdentityProviderLocalServiceUtil.fetchIdentityProvider("a"));

		Assertions.assertNull(
			IdentityProviderLocalServiceUtil.fetchIdentityProvider("b"));
		Assertions.assertThrows(
			NoSuchIdentityProviderException.class,
			() -> IdentityProviderLocalServiceUtil.getIdentityProvider("b"));
	}

	@Test
	public void testDelete() throws Exception {
		// Both rows share uuid "u", which is not a key, so deleting "a" by model and "b" by
		// primary key each remove one row until none is left.
		IdentityProvider identityProvider = add("a", "u", "x", true);

		add("b", "u", "x", true);

		IdentityProviderLocalServiceUtil.deleteIdentityProvider(
			identityProvider);
		IdentityProviderLocalServiceUtil.deleteIdentityProvider("b");

		Assertions.assertEquals(
			0, IdentityProviderLocalServiceUtil.getIdentityProvidersCount());
		Assertions.assertNull(
			IdentityProviderLocalServiceUtil.fetchIdentityProvider("a"));
		Assertions.assertThrows(
			NoSuchIdentityProviderException.class,
			() -> IdentityProviderLocalServiceUtil.deleteIdentityProvider(
				"b"));
	}

	@Test
	public void testDSLQuery() {
		add("a", "u", "x", true);
		add("b", "u", "y", false);
		add("c", "v", "z", true);

		IdentityProviderTable table = IdentityProviderTable.INSTANCE;

		// Rows a and c are enabled; descending client id order puts c first.
		List<IdentityProvider> enabled =
			IdentityProviderLocalServiceUtil.dslQuery(
				DSLQueryFactoryUtil.select(
					table
				).from(
					table
				).where(
					table.enabled.eq(true)
				).orderBy(
					table.clientId.descending()
				));

		Assertions.assertEquals(Arrays.asList("c", "a"), clientIds(enabled));

		Assertions.assertEquals(
			2,
			IdentityProviderLocalServiceUtil.dslQueryCount(
				DSLQueryFactoryUtil.count(
				).from(
					table
				).where(
					table.uuid.eq("u")
				)));

		// Selecting two columns gives Object[] rows; limit(1, 2) over the ascending order a, b, c
		// skips one row and stops before index 2, leaving only b with its url y.
		List<Object[]> rows = IdentityProviderLocalServiceUtil.dslQuery(
			DSLQueryFactoryUtil.select(
				table.clientId, table.idpUrl
			).from(
				table
			).orderBy(
				table.clientId.ascending()
			).limit(
				1, 2
			));

		Assertions.assertEquals(1, rows.size());
		Assertions.assertArrayEquals(new Object[] {"b", "y"}, rows.get(0));
	}

	@Test
	public void testDynamicQuery() {
		// Only a and c are both enabled and on https: b is disabled and d uses http, which like
		// "https:%" does not match.
		add("a", "u", "https://one", true);
		add("b", "u", "https://two", false);
		add("c", "u", "https://three", true);
		add("d", "u", "http://four", true);

		DynamicQuery dynamicQuery =
			IdentityProviderLocalServiceUtil.dynamicQuery();

		dynamicQuery.add(RestrictionsFactoryUtil.eq("enabled", true));
		dynamicQuery.add(RestrictionsFactoryUtil.like("idpUrl", "https:%"));

		Assertions.assertEquals(
			Arrays.asList("a", "c"),
			clientIds(
				IdentityProviderLocalServiceUtil.dynamicQuery(dynamicQuery)));
		// The range 1 to 2 over the two matches a, c keeps only c.
		Assertions.assertEquals(
			Arrays.asList("c"),
			clientIds(
				IdentityProviderLocalServiceUtil.dynamicQuery(
					dynamicQuery, 1, 2)));
		// Descending client id turns the matches into c, a and the range 0 to 1 keeps c; since the
		// comparator's compare is always 0, this order has to come from its field list.
		Assertions.assertEquals(
			Arrays.asList("c"),
			clientIds(
				IdentityProviderLocalServiceUtil.dynamicQuery(
					dynamicQuery, 0, 1, orderBy("clientId", false))));
		Assertions.assertEquals(
			2, IdentityProviderLocalServiceUtil.dynamicQueryCount(dynamicQuery));
		// A fresh query without the https restriction: a, c and d are enabled, so the rowCount
		// projection gives 3.
		Assertions.assertEquals(
			3,
			IdentityProviderLocalServiceUtil.dynamicQueryCount(
				IdentityProviderLocalServiceUtil.dynamicQuery(
				).add(
					RestrictionsFactoryUtil.eq("enabled", true)
				),
				ProjectionFactoryUtil.rowCount()));
	}

	@Test
	public void testListAndCount() {
		// Inserted out of key order, yet the expected pages follow client id order a, b, c; an end
		// past the row count just returns what is left.
		add("c", "u", "x", true);
		add("a", "u", "x", true);
		add("b", "u", "x", true);

		Assertions.assertEquals(
			Arrays.asList("a", "b"),
			clientIds(
				IdentityProviderLocalServiceUtil.getIdentityProviders(0, 2)));
		Assertions.assertEquals(
			Arrays.asList("c"),
			clientIds(
				IdentityProviderLocalServiceUtil.getIdentityProviders(2, 10)));
		Assertions.assertEquals(
			3,
			IdentityProviderLocalServiceUtil.getIdentityProviders(
				QueryUtil.ALL_POS, QueryUtil.ALL_POS
			).size());
		Assertions.assertEquals(
			3, IdentityProviderLocalServiceUtil.getIdentityProvidersCount());
	}

	@Test
	public void testPersistedModel() throws Exception {
		// The result is cast from its general persisted-model type; nothing is stored until
		// persist() below.
		IdentityProvider identityProvider =
			(IdentityProvider)
				IdentityProviderLocalServiceUtil.createPersistedModel("a");

		Assertions.assertEquals("a", identityProvider.getClientId());

		identityProvider.persist();

		Assertions.assertEquals(
			identityProvider,
			IdentityProviderLocalServiceUtil.getPersistedModel("a"));

		IdentityProviderLocalServiceUtil.deletePersistedModel(
			identityProvider);

		Assertions.assertThrows(
			NoSuchIdentityProviderException.class,
			() -> IdentityProviderLocalServiceUtil.getPersistedModel("a"));
		// The service's base persistence is the same object the static persistence facade hands
		// out, the one boot() wired in.
		Assertions.assertSame(
			IdentityProviderUtil.getPersistence(),
			IdentityProviderLocalServiceUtil.getService(
			).getBasePersistence());
	}

	@Test
	public void testServiceIdentifiers() {
		Assertions.assertEquals(
			IdentityProviderLocalService.class.getName(),
			IdentityProviderLocalServiceUtil.getOSGiServiceIdentifier());
		Assertions.assertEquals(
			IdentityProviderLocalService.class.getName(),
			new IdentityProviderLocalServiceWrapper(
				IdentityProviderLocalServiceUtil.getService()
			).getOSGiServiceIdentifier());
		Assertions.assertEquals(
			IdentityProviderService.class.getName(),
			IdentityProviderServiceUtil.getOSGiServiceIdentifier());
		Assertions.assertEquals(
			IdentityProviderService.class.getName(),
			new IdentityProviderServiceWrapper(
				IdentityProviderServiceUtil.getService()
			).getOSGiServiceIdentifier());
	}

	/**
	 * This row goes into the current database, but main calls boot() again and switches to a new
	 * empty one, so the count main prints is 0, not 1.
	 */
	@Test
	public void testStart() throws Exception {
		add("a", "u", "x", true);

		PrintStream out = System.out;
		ByteArrayOutputStream byteArrayOutputStream =
			new ByteArrayOutputStream();

		// The finally block restores the real System.out even if main throws, so later tests still
		// print normally.
		System.setOut(new PrintStream(byteArrayOutputStream, true));

		try {
			IdentityProviderHost.main(new String[0]);
		}
		finally {
			System.setOut(out);
		}

		// Splitting on the \R pattern accepts any line break println writes, and split drops the
		// trailing empty string, so exactly three lines are compared.
		Assertions.assertEquals(
			Arrays.asList(
				IdentityProviderLocalService.class.getName(),
				IdentityProviderService.class.getName(), "0"),
			Arrays.asList(byteArrayOutputStream.toString().split("\\R")));
	}

	@Test
	public void testUpdateAndPersist() throws Exception {
		IdentityProvider identityProvider = add("a", "u", "x", true);

		identityProvider.setIdpUrl("y");

		IdentityProviderLocalServiceUtil.updateIdentityProvider(
			identityProvider);

		IdentityProvider stored =
			IdentityProviderLocalServiceUtil.getIdentityProvider("a");

		Assertions.assertEquals("y", stored.getIdpUrl());

		stored.setEnabled(false);
		stored.persist();

		IdentityProvider created =
			IdentityProviderLocalServiceUtil.createIdentityProvider("b");

		// b is inserted, deleted, then persisted again from the same object; the final count of 2
		// (a and b) shows the second persist stores it again.
		created.persist();

		IdentityProviderLocalServiceUtil.deleteIdentityProvider("b");

		created.persist();

		// Clearing the cache makes the check read the enabled flag from the database, not from the
		// object changed above.
		IdentityProviderUtil.clearCache();

		Assertions.assertFalse(
			IdentityProviderLocalServiceUtil.getIdentityProvider(
				"a"
			).getEnabled());
		Assertions.assertEquals(
			2, IdentityProviderLocalServiceUtil.getIdentityProvidersCount());
	}

}
