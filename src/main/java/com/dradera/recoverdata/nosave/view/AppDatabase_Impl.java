/*
 * Supplies the concrete database behind AppDatabase by overriding its hooks: e covers only the
 * "contacts" table with no shadow or view tables, f builds the open helper from the passed config,
 * g and i return empty auto-migration collections, j maps ContactDao to ContactConverters, and
 * contactDao hands out one ContactDao per database instance.
 */
package com.dradera.recoverdata.nosave.view;

import A0.f_2;

import Q6.e_2;

import S1.j_2;

import android.content.Context;

import contacts.ContactConverters;
import contacts.ContactDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile ContactDao _contactDao;

  @Override
  public final j_2 e() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    HashMap _viewTables = new HashMap<>(0);
    return new j_2(this, _shadowTablesMap, _viewTables, "contacts");
  }

  @Override
  public final W1.c_2 f(final S1.c_2 config) {
    final f_2 _openCallback = new f_2(config, new e_2(this), "9e9cac28ffdac90ea89bfa4ba1201536", "54a2523473bd727478b90bd2c0abd390");
    final Context context = config.a;
    z8.f_2.e(context, "context");
    final W1.a_2 _sqliteConfig = new W1.a_2(context, config.b, _openCallback, false, false);
    final W1.c_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List g(LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final Set i() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map j() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // ContactConverters is listed against ContactDao; getInstance registers an instance of that
    // converter on the builder.
    Class[] converters = {ContactConverters.class};
    _typeConvertersMap.put(ContactDao.class, Arrays.asList(converters));
    return _typeConvertersMap;
  }

  @Override
  public final ContactDao contactDao() {
    // Double-checked locking over the volatile field: the lock is taken only while the DAO is
    // unset, and the second check stops two racing threads from each creating one.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao(this);
        }
        return _contactDao;
      }
    }
  }
}
