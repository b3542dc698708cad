(ns migrator-test
  (:require [clojure.test :refer :all]
            [clojure.core.async :as a]
            [di.core :as di]
            migrator.core dynamo.core dranetia.core valnedex.core
            [migrator-version :refer [run]]))

;; Needs RabbitMQ, ZooKeeper on localhost:2181 and the DynamoDB stand-in on localhost:8000.
(def rule 'migrator-version/grandparent)

(deftest extraction-and-bin-seq
  (is (= [rule] (migrator.core/extract-version-rules 'migrator-version)))
  (is (= '[migrator-version/grandparent-clause] (migrator.core/extract-version-clauses 'migrator-version)))
  (is (= [1 0 1 0 0] (take 5 (migrator.core/to-bin-seq 0.625)))))

(deftest fact-declarer-keeps-the-source-attributes
  (is (= {:kind :fact :name "r/x!1" :key "k" :data [2 3] :ts 5 :change 1 :writers #{"w"}}
         ((migrator.core/fact-declarer 'r/x 1) {:kind :fact :name "s/s" :key 0 :data [1] :ts 5 :change 1 :writers #{"w"}} ["k" 2 3]))))

(def ready (a/chan 10))
(defn on-ready [ev] (a/>!! ready ev))

(defn- started []
  (let [$ (di/injector {:dynamodb-config {:endpoint "http://localhost:8000" :access-key "k" :secret-key "s" :region "us-east-1"}
                        :zookeeper-config {:url "localhost:2181"}
                        :zk-plan-config {:parent (str "/" run) :increase-sleep-time 50 :max-sleep-time 200}
                        :migration-config {:number-of-shards 3}})]
    (swap! $ update :rules into di/default-rules)
    (doseq [m [rabbit-microservices.core/module dynamo.core/module zk-plan.core/module migrator.core/module]] (m $))
    (di/startup $)))

(defn- stored [$ name key]
  (let [reply (a/chan)]
    (a/>!! (-> @$ :resources :database-chan) [{:kind :fact :name name :key key} reply])
    (a/<!! (a/into [] reply))))

(defn- store-family [$ p]
  (doseq [[n k d] [["parent" "alice" "bob"] ["parent" "dave" "bob"] ["person" "bob" 60]]]
    ((-> @$ :resources :database-event-storage) {:kind :fact :name (str run "/" n) :key (str p k) :data [(str p d)] :ts 1 :change 1})))

(defn- ready-after [t]
  (first (filter #(or (nil? %) (and (= (str rule) (:key %)) (>= (:ts %) t))) (repeatedly #(first (a/alts!! [ready (a/timeout 20000)]))))))

(deftest tasks-and-migration-end-to-end
  (let [$ (started)]
    (try
      ((-> @$ :resources :serve) on-ready {:kind :fact :name "migrator/rule-ready"})
      (store-family $ "t-")
      (doseq [s [0 1]] ((migrator.core/initial-migrator rule s 2) $))
      (is (= #{["t-alice"] ["t-dave"]} (set (map :data (stored $ (str rule "!0") "t-bob")))) "initial-migrator")
      (doseq [s [0 1]] ((migrator.core/link-migrator rule 1 s 2) $))
      (is (= [["t-bob" "t-60"]] (map :data (stored $ (str rule "!1") "t-dave"))) "link-migrator")
      (let [t (System/currentTimeMillis)]
        ((migrator.core/migration-end-notifier rule #{"test"}) $)
        (is (= #{"test"} (:writers (ready-after t))) "migration-end-notifier"))
      (store-family $ "m-")
      (let [t (System/currentTimeMillis)]
        ((-> @$ :resources :publish) {:kind :fact :name "migrator/version" :key "migrator-version" :writers #{"test"} :change 1})
        (is (ready-after t)))
      (is (= [["m-bob" "m-60"]] (map :data (stored $ (str rule "!1") "m-alice"))) "migration")
      (finally (di/shutdown $)))))
