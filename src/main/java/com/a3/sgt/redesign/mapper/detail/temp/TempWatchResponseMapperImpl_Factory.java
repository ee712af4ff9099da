/*
 * Creates TempWatchResponseMapperImpl for Dagger from a single TempTicketMapper provider: create
 * wraps the provider, and every get pulls one ticket mapper from it and passes it to newInstance.
 */
package com.a3.sgt.redesign.mapper.detail.temp;

import com.a3.sgt.redesign.mapper.shared.temp.TempTicketMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class TempWatchResponseMapperImpl_Factory implements Factory<TempWatchResponseMapperImpl> {
    private Provider<TempTicketMapper> ticketMapperProvider;

    public TempWatchResponseMapperImpl_Factory(Provider<TempTicketMapper> ticketMapperProvider) {
        this.ticketMapperProvider = ticketMapperProvider;
    }

    public static TempWatchResponseMapperImpl_Factory create(Provider<TempTicketMapper> ticketMapperProvider) {
        return new TempWatchResponseMapperImpl_Factory(ticketMapperProvider);
    }

    public static TempWatchResponseMapperImpl newInstance(TempTicketMapper ticketMapper) {
        return new TempWatchResponseMapperImpl(ticketMapper);
    }

    @Override
    public TempWatchResponseMapperImpl get() {
        // A provider that returns a new object on each call yields a mapper with its own ticket
        // mapper; a scoped provider shares one ticket mapper across mappers.
        return newInstance((TempTicketMapper) this.ticketMapperProvider.get());
    }
}
