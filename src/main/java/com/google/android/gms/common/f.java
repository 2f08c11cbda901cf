/*
 * Runs once when the class loads. It gathers the static a arrays of many other classes in two
 * forms: a list of leading elements and a list of whole groups. It then copies every group's
 * entries, in group order, into one flat array of g values.
 */
package com.google.android.gms.common;

final class f
{
  static
  {
    // Takes element 0 of each group, and elements 0 and 1 for cu and bi; cz's array is left out of
    // this list.
    g[] firstHashes = new g[] { bc.a[0], bf.a[0], ar.a[0], dk.a[0], eo.a[0], db.a[0], au.a[0], ex.a[0], dh.a[0], de.a[0], ao.a[0], af.a[0], ax.a[0], dw.a[0], ac.a[0], az.a[0], ch.a[0], eu.a[0], bs.a[0], bv.a[0], bm.a[0], el.a[0], n.a[0], h.a[0], k.a[0], bp.a[0], co.a[0], ef.a[0], ei.a[0], al.a[0], w.a[0], cu.a[0], cu.a[1], dz.a[0], dt.a[0], cr.a[0], cl.a[0], cd.a[0], t.a[0], bi.a[0], bi.a[1], fa.a[0], q.a[0], ec.a[0], dn.a[0], er.a[0], dq.a[0], z.a[0], by.a[0], ca.a[0], ai.a[0] };
    g[][] hashGroups = new g[][] { bc.a, bf.a, cz.a, ar.a, dk.a, eo.a, db.a, au.a, ex.a, dh.a, de.a, ao.a, af.a, ax.a, dw.a, ac.a, az.a, ch.a, eu.a, bs.a, bv.a, bm.a, el.a, n.a, h.a, k.a, bp.a, co.a, ef.a, ei.a, al.a, w.a, cu.a, dz.a, dt.a, cr.a, cl.a, cd.a, t.a, bi.a, fa.a, q.a, ec.a, dn.a, er.a, dq.a, z.a, by.a, ca.a, ai.a };
    int i = 0;
    // The bound 50 has to equal the number of rows in hashGroups, or indexing throws
    // ArrayIndexOutOfBoundsException. This first pass only sums lengths, so the flat array can be
    // sized exactly.
    for (int j = 0; j < 50; j++) {
      i += hashGroups[j].length;
    }
    // Flatten all hash groups into one array
    g[] allHashes = new g[i];
    // k is the next write slot and ends equal to i; for example, groups of lengths 2 and 3 fill
    // slots 0-1, then 2-4.
    int k = 0;
    for (int m = 0; m < 50; m++)
    {
      g[] group = hashGroups[m];
      for (int n = 0; n < group.length; n++)
      {
        g hash = group[n];
        allHashes[k] = hash;
        k++;
      }
    }
  }
}
