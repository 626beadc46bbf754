/*
 * Requests the guide events for a channel type and a start date, and maps them to Event objects.
 * It then stamps each event's program with the program type that matches the channel type. This
 * second map step changes the mapped events in place and passes the same list on.
 */
package com.zallatia.data.repository;

import com.zallatia.data.entity.mapper.EventEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.Channel;
import com.zallatia.domain.Event;
import com.zallatia.domain.Program;
import com.zallatia.domain.repository.EventRepository;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Guide events of a channel type. The date goes to the API in epoch seconds; each event's program
 * gets the channel's type, which the API does not send.
 */
public class EventRepositoryImpl implements EventRepository {

    private final ZALLATIAGateway mGateway;
    private final EventEntityDataMapper mMapper;

    public EventRepositoryImpl(ZALLATIAGateway gateway, EventEntityDataMapper mapper) {
        mGateway = gateway;
        mMapper = mapper;
    }

    @Override
    public Observable<List<Event>> events(final Channel.Type type, long startDateMillis) {
        // The type is sent as its lower-case constant name, so TV becomes "tv". Integer division
        // drops the milliseconds: 1500000000999 ms becomes "1500000000".
        return mGateway.eventEntityList(type.name().toLowerCase(), Long.toString(startDateMillis / 1000))
                .map(mMapper::transform)
                .map(new Func1<List<Event>, List<Event>>() {
                    @Override
                    public List<Event> call(List<Event> events) {
                        // Any channel type other than TV maps to RADIO, so a new Channel.Type
                        // constant would be treated as radio here.
                        Program.Type programType = type == Channel.Type.TV ? Program.Type.TV : Program.Type.RADIO;
                        for (Event event : events) {
                            // Events without a program are left as they are instead of failing on
                            // a null program.
                            if (event.getProgram() != null) event.getProgram().setType(programType);
                        }
                        return events;
                    }
                });
    }
}
