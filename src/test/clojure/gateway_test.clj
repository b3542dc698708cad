(ns gateway-test
  (:require [clojure.test :refer :all]
            [clojure.core.async :as a]
            [clojure.edn :as edn]
            [di.core :as di]
            gateway.core dynamo.core dranetia.core)
  (:import (java.net URI)
           (org.java_websocket.client WebSocketClient)))

;; Needs RabbitMQ on localhost:5672 and the DynamoDB stand-in on localhost:8000.
(def app (str "gw" (System/currentTimeMillis)))

(deftest translation-functions
  (is (= {:name "app1/x" :writers #{"app1/y" ["app1/z" 1] "other/w"}}
         (gateway.core/translate-names {:name "app/x" :writers #{"app/y" ["app/z" 1] "other/w"}} {"app" "app1"})))
  (is (= {:a 1} (gateway.core/update-if-present {:a 1} :b inc)))
  (is (= [false true] [(gateway.core/any? [nil false]) (gateway.core/any? [nil 1])])))

(deftest version-from-cookie-and-partial-event-from-uri
  (is (= "v1" (:app-version ((gateway.core/cookie-version-selector identity) {:headers {"cookie" "a=b; app-version=v1"}}))))
  (is (= {:kind :fact :name "app/friends" :key "alice"}
         (gateway.core/uri-partial-event {:uri "/app/friends/%22alice%22"}))))

(deftest a-failing-handler-leaves-no-message-waiting
  (let [att (atom nil)
        ws (reify org.java_websocket.WebSocket (setAttachment [_ x] (reset! att x)) (getAttachment [_] @att))]
    ((gateway.core/wrap-websocket-handler (fn [_ _ _] (Thread/sleep 300) (throw (Exception. "bad key")))) {:websocket ws})
    (is (= [true false] (repeatedly 2 #(first (a/alts!! [[(first @att) {:kind :fact}] (a/timeout 2000)])))))))

(deftest a-port-in-use-fails-startup
  (with-open [_ (java.net.ServerSocket. 8092)]
    (let [$ (di/injector {:http-config {:port 8092} :database-chan (a/chan) :publish identity})]
      (gateway.core/module $)
      (is (thrown? java.net.BindException (di/startup $)))
      (di/shutdown $))))

(defn- client [path cookie]
  (let [got (a/chan 10)
        c (proxy [WebSocketClient] [(URI. (str "ws://localhost:8091" path)) (if cookie {"Cookie" cookie} {})]
            (onOpen [_]) (onClose [_ _ _]) (onError [_])
            (onMessage [m] (a/>!! got (edn/read-string m))))]
    (.connectBlocking c)
    [c got]))

(defn- take-n [c n] (vec (repeatedly n #(first (a/alts!! [c (a/timeout 10000)])))))

(defn- stored [$ name key]
  (let [reply (a/chan)]
    (a/>!! (-> @$ :resources :database-chan) [{:kind :fact :name name :key key} reply])
    (a/<!! (a/into [] reply))))

(defn- wait-until [f] (loop [n 100] (when (and (pos? n) (not (f))) (Thread/sleep 100) (recur (dec n)))))

(deftest gateway-over-websocket
  (let [$ (di/injector {:dynamodb-config {:endpoint "http://localhost:8000" :access-key "k" :secret-key "s" :region "us-east-1"}
                        :http-config {:port 8091}})
        v (str app "-v1")]
    (swap! $ update :rules into di/default-rules)
    (doseq [m [rabbit-microservices.core/module dynamo.core/module gateway.core/module]] (m $))
    (di/startup $)
    (try
      (let [publish (-> @$ :resources :publish)
            facts (for [d [1 2]] {:kind :fact :name (str app "1/friends") :key "alice" :data [d] :change 1})]
        (publish {:kind :fact :name "gateway/translation" :key v :data [{app (str app "1")}] :change 1})
        (run! publish facts)
        (wait-until #(= 2 (count (stored $ (str app "1/friends") "alice"))))
        (wait-until #(seq (stored $ "gateway/translation" v)))
        (let [[c got] (client (str "/" app "/friends/%22alice%22") (str "app-version=" v))]
          (is (= #{(str app "/friends")} (set (map :name (take-n got 2)))))
          (.send c (pr-str {:kind :fact :name (str app "/friends") :key "bob" :data [3] :change 1}))
          (.close c))
        (wait-until #(seq (stored $ (str app "1/friends") "bob")))
        (is (= [[3]] (map :data (stored $ (str app "1/friends") "bob"))))
        (let [[c got] (client (str "/" app "1/friends/%22alice%22") nil)]
          (is (= #{(str app "1/friends")} (set (map :name (take-n got 2)))))
          (.close c)))
      (finally (di/shutdown $)))))
