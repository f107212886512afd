package com.taltalin.scores.data.football.match.cache.matchEvent;

import f1.i_2;
import f1.k0_2;

import j1.k_2;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchEventDao_Impl implements MatchEventDao {
  private final k0_2 __db;

  private final i_2<MatchEventEntity> __insertionAdapterOfMatchEventEntity;

  public MatchEventDao_Impl(k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatchEventEntity = new i_2<MatchEventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so 0 means no id yet; OR REPLACE swaps out a row that
        // clashes on a key instead of failing.
        return "INSERT OR REPLACE INTO `MatchEventEntity` (`id`,`match_id`,`is_home_event`,`type`,`custom_event_type`,`player_id_primary`,`player_id_secondary`,`minute`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(k_2 stmt, MatchEventEntity value) {
        // Slot numbers follow the column order in the query above; adding a column means
        // renumbering every later slot.
        stmt.P(1, value.getId());
        stmt.P(2, value.getMatchId());
        final int _tmp;
        // The home flag is stored as 1 or 0.
        _tmp = value.isHomeEvent() ? 1 : 0;
        stmt.P(3, _tmp);
        if (value.getType() == null) {
          stmt.s0(4);
        } else {
          stmt.P(4, value.getType());
        }
        stmt.P(5, value.getCustomEventType());
        if (value.getPlayerIdPrimary() == null) {
          stmt.s0(6);
        } else {
          stmt.P(6, value.getPlayerIdPrimary());
        }
        if (value.getPlayerIdSecondary() == null) {
          stmt.s0(7);
        } else {
          stmt.P(7, value.getPlayerIdSecondary());
        }
        stmt.E(8, value.getMinute());
      }
    };
  }

  @Override
  public List<Long> insertMatchEvents(final List<MatchEventEntity> matchEventEntities) {
    __db.d();
    __db.e();
    // If the insert throws, z() is skipped but i() still runs in finally.
    try {
      List<Long> _result = __insertionAdapterOfMatchEventEntity.insertAndReturnIdsList(matchEventEntities);
      __db.z();
      return _result;
    } finally {
      __db.i();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
