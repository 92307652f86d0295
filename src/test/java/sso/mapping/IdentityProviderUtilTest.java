/*
 * JUnit tests for the persistence layer reached through the static IdentityProviderUtil facade,
 * each on the empty database that IdentityProviderHost.boot() sets up. They check that the entity
 * cache can serve a model that differs from its row and that every clearCache variant drops it,
 * the primary key and whole-table operations, the order of model listener callbacks, and the uuid
 * finders with their paging, ordering, first, last and neighbour lookups. Rows are added through
 * the local service test's add helper, and results are compared as client id lists so that their
 * order is checked too.
 */
package sso.mapping;

import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.model.BaseModelListener;
import com.liferay.portal.kernel.model.ModelListener;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.ServiceContextThreadLocal;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import sso.mapping.exception.NoSuchIdentityProviderException;
import sso.mapping.host.IdentityProviderHost;
import sso.mapping.model.IdentityProvider;
import sso.mapping.model.IdentityProviderWrapper;
import sso.mapping.service.IdentityProviderLocalServiceUtil;
import sso.mapping.service.persistence.IdentityProviderUtil;

public class IdentityProviderUtilTest {

	@BeforeEach
	public void setUp() throws Exception {
		IdentityProviderHost.boot();
	}

	@Test
	public void testEntityCache() {
		// Both rows are stored with idpUrl "x" by _add.
		IdentityProvider identityProvider = _add("a", "u");

		_add("b", "u");

		// Changed only in memory; cacheResult then puts this instance in the entity cache, so
		// fetchByPrimaryKey returns "cached" although the row still holds "x".
		identityProvider.setIdpUrl("cached");

		IdentityProviderUtil.cacheResult(identityProvider);

		Assertions.assertEquals(
			"cached", IdentityProviderUtil.fetchByPrimaryKey("a").getIdpUrl());

		// Each clearCache variant below, by model, by a set of primary keys, by a list of models
		// and for everything, evicts the entry so the next fetch reads "x" from the database
		// again.
		IdentityProviderUtil.clearCache(identityProvider);

		Assertions.assertEquals(
			"x", IdentityProviderUtil.fetchByPrimaryKey("a").getIdpUrl());

		IdentityProviderUtil.cacheResult(Arrays.asList(identityProvider));
		IdentityProviderUtil.getPersistence(
		).clearCache(
			Collections.singleton("a")
		);

		Assertions.assertEquals(
			"x", IdentityProviderUtil.fetchByPrimaryKey("a").getIdpUrl());

		IdentityProviderUtil.cacheResult(identityProvider);
		IdentityProviderUtil.getPersistence(
		).clearCache(
			Arrays.asList(identityProvider)
		);

		Assertions.assertEquals(
			"x", IdentityProviderUtil.fetchByPrimaryKey("a").getIdpUrl());

		IdentityProviderUtil.cacheResult(identityProvider);
		IdentityProviderUtil.clearCache();

		Assertions.assertEquals(
			"x", IdentityProviderUtil.fetchByPrimaryKey("a").getIdpUrl());
	}

	@Test
	public void testKeysAndWholeTable() throws Exception {
		// create only builds an unsaved model, so the key is not found yet.
		IdentityProvider identityProvider = IdentityProviderUtil.create("c");

		Assertions.assertNull(IdentityProviderUtil.fetchByPrimaryKey("c"));

		// Three ways to insert, update, updateImpl and update with a ServiceContext, and each of
		// c, a and b ends up stored.
		IdentityProviderUtil.update(identityProvider);
		IdentityProviderUtil.updateImpl(IdentityProviderUtil.create("a"));
		IdentityProviderUtil.update(
			IdentityProviderUtil.create("b"), new ServiceContext());

		Assertions.assertEquals(
			"c", IdentityProviderUtil.findByPrimaryKey("c").getClientId());
		// A key that is not found, like "d", is left out of the returned map rather than mapped to
		// null.
		Assertions.assertEquals(
			new HashSet<>(Arrays.asList("a", "c")),
			IdentityProviderUtil.fetchByPrimaryKeys(
				new HashSet<Serializable>(Arrays.asList("a", "c", "d"))
			).keySet());
		// findAll lists rows in client id order a, b, c although c was inserted first.
		Assertions.assertEquals(
			Arrays.asList("a", "b", "c"),
			IdentityProviderLocalServiceTest.clientIds(
				IdentityProviderUtil.findAll()));
		// Descending order gives c, b, a, and the range 1 to 3 drops the first, leaving b, a.
		Assertions.assertEquals(
			Arrays.asList("b", "a"),
			IdentityProviderLocalServiceTest.clientIds(
				IdentityProviderUtil.findAll(
					1, 3,
					IdentityProviderLocalServiceTest.orderBy(
						"clientId", false))));
		Assertions.assertEquals(3, IdentityProviderUtil.countAll());
		Assertions.assertEquals(
			Arrays.asList("c"),
			IdentityProviderLocalServiceTest.clientIds(
				IdentityProviderUtil.findWithDynamicQuery(
					IdentityProviderLocalServiceUtil.dynamicQuery(
					).add(
						RestrictionsFactoryUtil.eq("clientId", "c")
					))));
		Assertions.assertEquals(
			1,
			IdentityProviderUtil.countWithDynamicQuery(
				IdentityProviderLocalServiceUtil.dynamicQuery(
				).add(
					RestrictionsFactoryUtil.like("clientId", "b%")
				)));

		// After removing c, both a later find and a second remove throw.
		IdentityProviderUtil.remove("c");

		Assertions.assertThrows(
			NoSuchIdentityProviderException.class,
			() -> IdentityProviderUtil.findByPrimaryKey("c"));
		Assertions.assertThrows(
			NoSuchIdentityProviderException.class,
			() -> IdentityProviderUtil.remove("c"));

		IdentityProviderUtil.removeAll();

		Assertions.assertEquals(0, IdentityProviderUtil.countAll());
	}

	@Test
	public void testListeners() throws Exception {
		// Each callback records its name in call order; create and update callbacks also record
		// what they see of the model and the service context.
		List<String> calls = new ArrayList<>();

		ModelListener<IdentityProvider> listener =
			new BaseModelListener<IdentityProvider>() {

				@Override
				public void onAfterCreate(IdentityProvider model) {
					calls.add("afterCreate " + model.isNew());
				}

				@Override
				public void onAfterRemove(IdentityProvider model) {
					calls.add("afterRemove");
				}

				@Override
				public void onAfterUpdate(
					IdentityProvider originalModel, IdentityProvider model) {

					calls.add("afterUpdate");
				}

				@Override
				public void onBeforeCreate(IdentityProvider model) {
					calls.add(
						"beforeCreate " + model.isNew() + " " +
							ServiceContextThreadLocal.getServiceContext(
							).getUserId());
				}

				@Override
				public void onBeforeRemove(IdentityProvider model) {
					calls.add("beforeRemove");
				}

				@Override
				public void onBeforeUpdate(
					IdentityProvider originalModel, IdentityProvider model) {

					calls.add(
						"beforeUpdate " + originalModel.getIdpUrl() + " " +
							model.getIdpUrl());
				}

			};

		IdentityProviderUtil.getPersistence().registerListener(listener);

		ServiceContext serviceContext = new ServiceContext();

		// Passing this context to update lets onBeforeCreate read user id 7 from
		// ServiceContextThreadLocal.
		serviceContext.setUserId(7);

		// create("a") sets no url, so the original model seen by the later update has a null
		// idpUrl.
		IdentityProvider identityProvider = IdentityProviderUtil.update(
			IdentityProviderUtil.create("a"), serviceContext);

		identityProvider.setIdpUrl("y");

		// Updating through a wrapper is still treated as an update of row a, not a create, giving
		// "beforeUpdate null y".
		IdentityProviderUtil.update(
			new IdentityProviderWrapper(identityProvider));
		IdentityProviderUtil.remove("a");

		// The model is new before create and no longer new after it.
		Assertions.assertEquals(
			Arrays.asList(
				"beforeCreate true 7", "afterCreate false",
				"beforeUpdate null y", "afterUpdate", "beforeRemove",
				"afterRemove"),
			calls);
		// The service context given to update is not left on the thread afterwards.
		Assertions.assertNull(ServiceContextThreadLocal.getServiceContext());

		IdentityProviderUtil.getPersistence().unregisterListener(listener);

		_add("b", "u");

		// After unregistering, adding b records nothing, so the list keeps its six entries.
		Assertions.assertEquals(6, calls.size());
	}

	@Test
	public void testUuidFinders() throws Exception {
		_add("a", "u");
		_add("b", "v");
		_add("c", "u");
		_add("d", "u");

		Assertions.assertEquals(
			Arrays.asList("a", "c", "d"),
			IdentityProviderLocalServiceTest.clientIds(
				IdentityProviderUtil.findByUuid("u")));
		// Paging applies within the uuid matches a, c, d: index 1 up to 2 is c.
		Assertions.assertEquals(
			Arrays.asList("c"),
			IdentityProviderLocalServiceTest.clientIds(
				IdentityProviderUtil.findByUuid("u", 1, 2)));
		Assertions.assertEquals(
			Arrays.asList("d", "c", "a"),
			IdentityProviderLocalServiceTest.clientIds(
				IdentityProviderUtil.findByUuid(
					"u", QueryUtil.ALL_POS, QueryUtil.ALL_POS,
					IdentityProviderLocalServiceTest.orderBy(
						"clientId", false))));
		// Sorting the whole table by uuid puts the three "u" rows before b, and the ties stay in
		// client id order a, c, d.
		Assertions.assertEquals(
			Arrays.asList("a", "c", "d", "b"),
			IdentityProviderLocalServiceTest.clientIds(
				IdentityProviderUtil.findAll(
					QueryUtil.ALL_POS, QueryUtil.ALL_POS,
					IdentityProviderLocalServiceTest.orderBy("uuid", true))));
		// An order field the table does not have is rejected.
		Assertions.assertThrows(
			IllegalArgumentException.class,
			() -> IdentityProviderUtil.findAll(
				0, 1,
				IdentityProviderLocalServiceTest.orderBy("missing", true)));
		// First under descending client id order is d; with a null comparator the last is also d,
		// the highest key.
		Assertions.assertEquals(
			"d",
			IdentityProviderUtil.findByUuid_First(
				"u",
				IdentityProviderLocalServiceTest.orderBy("clientId", false)
			).getClientId());
		Assertions.assertEquals(
			"d", IdentityProviderUtil.findByUuid_Last("u", null).getClientId());
		// No row has uuid "w": the fetch variants give null, the find variants throw.
		Assertions.assertNull(IdentityProviderUtil.fetchByUuid_First("w", null));
		Assertions.assertNull(IdentityProviderUtil.fetchByUuid_Last("w", null));
		Assertions.assertThrows(
			NoSuchIdentityProviderException.class,
			() -> IdentityProviderUtil.findByUuid_First("w", null));

		// The array holds the previous row, the given row and the next one within uuid "u": a, c,
		// d.
		IdentityProvider[] prevAndNext =
			IdentityProviderUtil.findByUuid_PrevAndNext("c", "u", null);

		Assertions.assertEquals(
			Arrays.asList("a", "c", "d"),
			IdentityProviderLocalServiceTest.clientIds(
				Arrays.asList(prevAndNext)));

		prevAndNext = IdentityProviderUtil.findByUuid_PrevAndNext(
			"d", "u", null);

		// d is last among a, c, d, so there is no next row.
		Assertions.assertNull(prevAndNext[2]);
		Assertions.assertThrows(
			NoSuchIdentityProviderException.class,
			() -> IdentityProviderUtil.findByUuid_PrevAndNext("e", "u", null));

		Assertions.assertEquals(3, IdentityProviderUtil.countByUuid("u"));

		// removeByUuid deletes a, c and d and leaves b, so one row remains.
		IdentityProviderUtil.removeByUuid("u");

		Assertions.assertEquals(0, IdentityProviderUtil.countByUuid("u"));
		Assertions.assertEquals(1, IdentityProviderUtil.countAll());
	}

	private IdentityProvider _add(String clientId, String uuid) {
		return IdentityProviderLocalServiceTest.add(clientId, uuid, "x", true);
	}

}
