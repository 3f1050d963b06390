package com.dradera.recoverdata.nosave.view;

import S1.n_2;

import contacts.ContactDao;

/**
 * Room-style database exposing the contact DAO; the concrete class supplies the tables and open
 * helper.
 */
public abstract class AppDatabase extends n_2 {
    public abstract ContactDao contactDao();
}
