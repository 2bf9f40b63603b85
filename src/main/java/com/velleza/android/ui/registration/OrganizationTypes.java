/*
 * Fixed list of nine organization types, each built from an English label, a numeric id and a
 * localized name. The entries are sorted by English label, not by id: the ids run 9, 4, 1, 8, 7,
 * 6, 2, 5, 3. Each id from 1 to 9 appears once, so a lookup by id must search the list rather than
 * index it.
 */
package com.velleza.android.ui.registration;

import java.util.List;

public abstract class OrganizationTypes {
    public static final List<OrganizationType> organizationTypes = kotlin.collections.CollectionsKt.listOf(new OrganizationType[]{new OrganizationType("AWQAF Branches", 9, "\u0641\u0631\u0648\u0639 \u0627\u0644\u0647\u064a\u0626\u0629"), new OrganizationType("Educational institutions", 4, "\u062a\u0639\u0644\u064a\u0645\u064a\u0629 \u062d\u0643\u0648\u0645\u064a\u0629"), new OrganizationType("Government", 1, "\u062d\u0643\u0648\u0645\u064a\u0629"), new OrganizationType("Majalis", 8, "\u0627\u0644\u0645\u062c\u0627\u0644\u0633"), new OrganizationType("Media - Radio", 7, "\u0625\u0639\u0644\u0627\u0645\u064a\u0629 - \u0625\u0630\u0627\u0639\u064a\u0629"), new OrganizationType("Media - TV", 6, "\u0625\u0639\u0644\u0627\u0645\u064a\u0629 - \u062a\u0644\u0641\u0632\u064a\u0648\u0646"), new OrganizationType("Other", 2, "\u062e\u0627\u0635\u0629"), new OrganizationType("Other educational institutions", 5, "\u062a\u0639\u0644\u064a\u0645\u064a\u0629 \u062e\u0627\u0635\u0629"), new OrganizationType("Semi-Governmental", 3, "\u0634\u0628\u0647 \u062d\u0643\u0648\u0645\u064a")});
}
