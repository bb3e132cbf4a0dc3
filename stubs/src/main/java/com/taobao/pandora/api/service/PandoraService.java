/*
 * Stand-in for the life cycle the container drives on a plug-in's service.
 */
package com.taobao.pandora.api.service;

import com.taobao.pandora.common.exception.PandoraException;

public interface PandoraService {

    void init(Context context) throws PandoraException;

    void start(Context context) throws PandoraException;

    void stop(Context context) throws PandoraException;
}
